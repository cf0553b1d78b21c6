/* Stand-in for com.smaato.sdk.core.framework.AdPresenterModuleInterface (not served): an SDK module that presents ads */
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenter;

public interface AdPresenterModuleInterface extends ModuleInterface {
    boolean isFormatSupported(AdFormat format, Class<? extends AdPresenter> presenterType);
}
