/* Stand-in for com.smaato.sdk.core.lifecycle.ViewLifecycle (not served): the lifecycle of an ad's view */
package com.smaato.sdk.core.lifecycle;

public class ViewLifecycle extends Lifecycle {
}
