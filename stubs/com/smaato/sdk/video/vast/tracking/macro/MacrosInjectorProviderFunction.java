/* Stand-in for com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction (not served): makes VAST macro injectors */
package com.smaato.sdk.video.vast.tracking.macro;

public class MacrosInjectorProviderFunction {
}
