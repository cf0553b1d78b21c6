/* Stand-in for com.smaato.sdk.video.vast.config.WrapperResolverConfig (not served): how deep VAST wrappers are followed */
package com.smaato.sdk.video.vast.config;

public class WrapperResolverConfig {
}
