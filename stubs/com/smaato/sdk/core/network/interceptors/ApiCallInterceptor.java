/* Stand-in for com.smaato.sdk.core.network.interceptors.ApiCallInterceptor (not served): intercepts ad API calls */
package com.smaato.sdk.core.network.interceptors;

public class ApiCallInterceptor {
}
