/* Stand-in for com.smaato.sdk.core.util.CurrentTimeProvider (not served): gives the current time */
package com.smaato.sdk.core.util;

public class CurrentTimeProvider {
}
