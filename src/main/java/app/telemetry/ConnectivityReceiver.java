/*
 * Broadcast receiver that forwards every broadcast it gets to ConnectivityMonitor.notifyChange for
 * its monitor.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor monitor;

    public ConnectivityReceiver(ConnectivityMonitor connectivityMonitor) {
        monitor = connectivityMonitor;
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is ignored, so any delivered broadcast counts as a change.
        ConnectivityMonitor.notifyChange(monitor, null);
    }
}
