/* Stand-in for com.smaato.sdk.banner.csm.BannerCsmModuleInterface (not served): the banner mediation module */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public interface BannerCsmModuleInterface extends AdPresenterModuleInterface {
}
