/* Stand-in for com.smaato.sdk.core.network.interceptors.LoggingInterceptor (not served): logs HTTP calls */
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
}
