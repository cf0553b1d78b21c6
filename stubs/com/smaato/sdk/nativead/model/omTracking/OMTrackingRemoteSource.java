/* Stand-in for com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource (not served): the native ad Open Measurement source */
package com.smaato.sdk.nativead.model.omTracking;

public class OMTrackingRemoteSource {
}
