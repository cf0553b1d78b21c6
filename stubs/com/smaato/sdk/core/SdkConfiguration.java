/* Stand-in for com.smaato.sdk.core.SdkConfiguration (not served): the SDK's settings */
package com.smaato.sdk.core;

public class SdkConfiguration {
}
