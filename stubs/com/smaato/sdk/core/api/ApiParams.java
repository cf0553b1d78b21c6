/* Stand-in for com.smaato.sdk.core.api.ApiParams (not served): the parameters of ad requests */
package com.smaato.sdk.core.api;

public class ApiParams {
}
