/* Stand-in for com.smaato.sdk.core.dns.DnsResolver (not served): resolves host names */
package com.smaato.sdk.core.dns;

public class DnsResolver {
}
