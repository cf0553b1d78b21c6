/* Stand-in for com.smaato.sdk.core.util.OneTimeActionFactory (not served): makes actions that run once */
package com.smaato.sdk.core.util;

public class OneTimeActionFactory {
}
