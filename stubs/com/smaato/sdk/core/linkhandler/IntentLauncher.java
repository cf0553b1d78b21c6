/* Stand-in for com.smaato.sdk.core.linkhandler.IntentLauncher (not served): launches intents */
package com.smaato.sdk.core.linkhandler;

public class IntentLauncher {
}
