/* Stand-in for com.smaato.sdk.core.dns.a_2 (not served): a DNS part (minified name) */
package com.smaato.sdk.core.dns;

public class a_2 {
}
