/* Stand-in for com.smaato.sdk.core.ad.SharedKeyValuePairsHolder (not served): the key-value pairs shared by a module's requests */
package com.smaato.sdk.core.ad;

public class SharedKeyValuePairsHolder {
}
