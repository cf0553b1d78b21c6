/* Stand-in for com.smaato.sdk.core.lifecycle.Lifecycling (not served): makes the lifecycle of an activity */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public final class Lifecycling {
    public static Lifecycle of(Activity activity) {
        return new Lifecycle();
    }
}
