/* Stand-in for com.smaato.sdk.core.api.ExpirationTimestampFactory (not served): makes ad expiry times */
package com.smaato.sdk.core.api;

public class ExpirationTimestampFactory {
}
