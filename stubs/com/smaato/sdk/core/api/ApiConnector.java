/* Stand-in for com.smaato.sdk.core.api.ApiConnector (not served): sends ad requests */
package com.smaato.sdk.core.api;

public class ApiConnector {
}
