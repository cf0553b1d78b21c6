/* Stand-in for com.smaato.sdk.core.datacollector.DataCollector (not served): collects device data */
package com.smaato.sdk.core.datacollector;

public class DataCollector {
}
