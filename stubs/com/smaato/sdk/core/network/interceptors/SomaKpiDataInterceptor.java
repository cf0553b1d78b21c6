/* Stand-in for com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor (not served): adds KPI data to calls */
package com.smaato.sdk.core.network.interceptors;

public class SomaKpiDataInterceptor {
}
