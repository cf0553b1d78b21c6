/* Stand-in for com.smaato.sdk.core.locationaware.SimInfo (not served): reads the SIM country */
package com.smaato.sdk.core.locationaware;

public class SimInfo {
}
