/* Stand-in for com.smaato.sdk.core.locationaware.LocationAware (not served): tells whether a privacy law applies here */
package com.smaato.sdk.core.locationaware;

public class LocationAware {
}
