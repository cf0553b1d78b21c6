/* Stand-in for com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface (not served): the rewarded module */
package com.smaato.sdk.rewarded.framework;

public class RewardedAdModuleInterface {
    public static final String MODULE_DI_NAME = "smaato-sdk-rewarded";
}
