/* Stand-in for com.smaato.sdk.core.lifecycle.Lifecycle (not served): the lifecycle an ad load is bound to */
package com.smaato.sdk.core.lifecycle;

public class Lifecycle {
    /** Told when the lifecycle resumes or ends. */
    public interface Observer {
        void onResume(Lifecycle lifecycle);

        void onDestroy(Lifecycle lifecycle);
    }
}
