/* Stand-in for com.smaato.sdk.core.locationaware.TzSettings (not served): reads the time zone */
package com.smaato.sdk.core.locationaware;

public class TzSettings {
}
