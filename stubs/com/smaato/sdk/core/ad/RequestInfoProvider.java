/* Stand-in for com.smaato.sdk.core.ad.RequestInfoProvider (not served): gives ad request info */
package com.smaato.sdk.core.ad;

public class RequestInfoProvider {
}
