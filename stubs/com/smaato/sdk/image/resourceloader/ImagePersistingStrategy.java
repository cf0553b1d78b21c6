/* Stand-in for com.smaato.sdk.image.resourceloader.ImagePersistingStrategy (not served): stores downloaded images */
package com.smaato.sdk.image.resourceloader;

public class ImagePersistingStrategy {
}
