package app.telemetry;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows whether the device is online: its receiver re-reads the state on every connectivity
 * broadcast and the observer is told the new state.
 */
public final class ConnectivityMonitor {
    public final Context context;
    public final ConnectivityReceiver receiver;
    public DataObserver observer;
    public boolean connected;

    /**
     * Registers at once with the context it is given, so that context must stay alive as long as
     * updates are wanted.
     */
    public ConnectivityMonitor(Context context) {
        this.context = context;
        receiver = new ConnectivityReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The second argument is ignored.
     */
    public static void notifyChange(ConnectivityMonitor monitor, Object unused) {
        // A null active network counts as offline, as does a network that is only connecting.
        NetworkInfo network = ((ConnectivityManager) monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        monitor.connected = network != null && network.isConnected();
        // The observer may be unset; the state is still stored in connected.
        if (monitor.observer != null) {
            // Passed as a boxed Boolean.
            monitor.observer.accept(monitor.connected);
        }
    }
}
