/* Stand-in for com.smaato.sdk.core.api.ApiResponseMapper (not served): maps ad responses */
package com.smaato.sdk.core.api;

public class ApiResponseMapper {
}
