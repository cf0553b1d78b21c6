/* Stand-in for com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy (not served): prepares image download streams */
package com.smaato.sdk.image.resourceloader;

public class ImageNetworkResourceStreamPreparationStrategy {
}
