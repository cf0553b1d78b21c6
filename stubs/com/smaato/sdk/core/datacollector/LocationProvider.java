/* Stand-in for com.smaato.sdk.core.datacollector.LocationProvider (not served): gives the device location */
package com.smaato.sdk.core.datacollector;

public class LocationProvider {
}
