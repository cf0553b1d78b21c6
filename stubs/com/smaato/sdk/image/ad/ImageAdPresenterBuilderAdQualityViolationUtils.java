/* Stand-in for com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils (not served): reports an image ad's quality violations */
package com.smaato.sdk.image.ad;

public class ImageAdPresenterBuilderAdQualityViolationUtils {
}
