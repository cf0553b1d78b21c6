/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser (not served): parses rich media ad responses */
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponseParser {
}
