/* Stand-in for com.smaato.sdk.richmedia.mraid.MraidConfigurator (not served): configures the MRAID bridge of an ad */
package com.smaato.sdk.richmedia.mraid;

public class MraidConfigurator {
}
