/* Stand-in for com.smaato.sdk.core.lgpd.SomaLgpdDataSource (not served): gives the LGPD consent */
package com.smaato.sdk.core.lgpd;

public class SomaLgpdDataSource {
}
