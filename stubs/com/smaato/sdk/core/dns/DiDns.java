/* Stand-in for com.smaato.sdk.core.dns.DiDns (not served): the DNS layer's injector parts */
package com.smaato.sdk.core.dns;

import java.net.InetAddress;
import java.util.HashSet;
import java.util.Set;

public final class DiDns {
    /** The addresses resolved so far. */
    public static final Set<InetAddress> a = new HashSet<>();
}
