/* Stand-in for com.smaato.sdk.core.locationaware.DnsLookup (not served): looks up DNS for location checks */
package com.smaato.sdk.core.locationaware;

public class DnsLookup {
}
