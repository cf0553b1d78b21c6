/* Stand-in for com.smaato.sdk.nativead.model.ub.UBRemoteSource (not served): the native ad unified bidding source */
package com.smaato.sdk.nativead.model.ub;

public class UBRemoteSource {
}
