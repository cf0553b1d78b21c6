/* Stand-in for com.smaato.sdk.core.ad.AdRequestMapper (not served): maps ad settings to request values */
package com.smaato.sdk.core.ad;

public class AdRequestMapper {
}
