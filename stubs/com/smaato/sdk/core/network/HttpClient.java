/* Stand-in for com.smaato.sdk.core.network.HttpClient (not served): the SDK's HTTP client */
package com.smaato.sdk.core.network;

public class HttpClient {
}
