/* Stand-in for com.smaato.sdk.core.openmeasurement.ViewabilityPlugin (not served): an Open Measurement plug-in */
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

public interface ViewabilityPlugin {
    DiRegistry diRegistry();
}
