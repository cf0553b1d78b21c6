/* Stand-in for com.smaato.sdk.core.linkhandler.ActivityQueries (not served): asks which activities handle an intent */
package com.smaato.sdk.core.linkhandler;

public class ActivityQueries {
}
