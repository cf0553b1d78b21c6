/* Stand-in for com.smaato.sdk.video.utils.RandomUtils (not served): the SDK's random helpers */
package com.smaato.sdk.video.utils;

public class RandomUtils {
}
