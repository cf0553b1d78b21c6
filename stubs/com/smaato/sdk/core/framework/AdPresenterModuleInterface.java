/* Stand-in for com.smaato.sdk.core.framework.AdPresenterModuleInterface (not served): an SDK module that presents ads */
package com.smaato.sdk.core.framework;

public interface AdPresenterModuleInterface extends ModuleInterface {
}
