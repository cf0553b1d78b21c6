/* Stand-in for com.smaato.sdk.core.util.AppMetaData (not served): the app's manifest metadata */
package com.smaato.sdk.core.util;

public class AppMetaData {
}
