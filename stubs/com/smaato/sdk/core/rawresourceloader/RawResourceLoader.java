/* Stand-in for com.smaato.sdk.core.rawresourceloader.RawResourceLoader (not served): loads raw app resources */
package com.smaato.sdk.core.rawresourceloader;

public class RawResourceLoader {
}
