/* Stand-in for com.smaato.sdk.image.ad.ImageAdResponseParser (not served): parses image ad responses */
package com.smaato.sdk.image.ad;

public class ImageAdResponseParser {
}
