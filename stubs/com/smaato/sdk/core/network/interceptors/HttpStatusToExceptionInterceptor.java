/* Stand-in for com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor (not served): turns HTTP errors into exceptions */
package com.smaato.sdk.core.network.interceptors;

public class HttpStatusToExceptionInterceptor {
}
