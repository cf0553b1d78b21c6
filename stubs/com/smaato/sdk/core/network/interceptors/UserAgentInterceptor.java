/* Stand-in for com.smaato.sdk.core.network.interceptors.UserAgentInterceptor (not served): adds the user agent to calls */
package com.smaato.sdk.core.network.interceptors;

public class UserAgentInterceptor {
}
