/* Stand-in for com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils (not served): file helpers of resource storage */
package com.smaato.sdk.core.resourceloader;

public class BaseStoragePersistingStrategyFileUtils {
}
