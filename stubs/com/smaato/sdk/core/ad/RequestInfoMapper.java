/* Stand-in for com.smaato.sdk.core.ad.RequestInfoMapper (not served): maps request info for MRAID */
package com.smaato.sdk.core.ad;

public class RequestInfoMapper {
}
