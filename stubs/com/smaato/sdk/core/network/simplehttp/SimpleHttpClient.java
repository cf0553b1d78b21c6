/* Stand-in for com.smaato.sdk.core.network.simplehttp.SimpleHttpClient (not served): a plain HTTP client */
package com.smaato.sdk.core.network.simplehttp;

public class SimpleHttpClient {
}
