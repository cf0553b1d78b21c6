/* Stand-in for com.smaato.sdk.core.network.simplehttp.SimpleHttpClient (not served): a plain HTTP client */
package com.smaato.sdk.core.network.simplehttp;

import com.smaato.sdk.core.log.Logger;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** A plain HTTP client logging to a; it has no network: it keeps each url it reads, and the body is empty. */
public class SimpleHttpClient {
    public Logger a;
    public final List<String> read = new ArrayList<>();

    public String readString(String url) throws IOException {
        new URL(url);
        read.add(url);
        return "";
    }
}
