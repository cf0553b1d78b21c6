/* Stand-in for com.smaato.sdk.core.ad.Threading (not served): the SDK's threads */
package com.smaato.sdk.core.ad;

public class Threading {
}
