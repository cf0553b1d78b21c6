/* Stand-in for com.smaato.sdk.image.resourceloader.ImageResourceTransformer (not served): turns downloaded bytes into images */
package com.smaato.sdk.image.resourceloader;

public class ImageResourceTransformer {
}
