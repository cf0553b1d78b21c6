/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties (not served): the orientation an ad asks for */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
