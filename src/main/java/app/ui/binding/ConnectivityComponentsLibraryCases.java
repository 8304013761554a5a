package app.ui.binding;

import android.content.Context;
import android.os.Build;

import listeners.ConnectivityListener;
import monitors.ApiConnectivityMonitor;
import monitors.CacheConnectivityMonitor;
import monitors.ConnectivityMonitor2;
import monitors.ConnectivityReceiver;
import monitors.ConnectivityTag;
import monitors.LegacyConnectivityMonitor;
import monitors.NetworkStateMonitor;

/**
 * Library-internal role that R8 merged into {@link ConnectivityComponents}: a library's set of four
 * network connectivity monitors built over the application context. Nothing in the app creates
 * it (the app builds ConnectivityComponents only as DoctorsFragment's view holder); the served
 * library holds this code. Kept verbatim for reference; this file stays out of the build.
 */
public final class ConnectivityComponentsLibraryCases {
    public final Object primaryHandler;
    public final Object secondaryHandler;
    public final Object tertiaryHandler;
    public final Object quaternaryHandler;

    public ConnectivityComponentsLibraryCases(Context context, ConnectivityListener listener) {
        // Every monitor receives the application context, never the passed context itself.
        Context appContext = context.getApplicationContext();
        CacheConnectivityMonitor primary = new CacheConnectivityMonitor(appContext, listener);
        Context appContextSecondary = context.getApplicationContext();
        NetworkStateMonitor secondary = new NetworkStateMonitor(appContextSecondary, listener);
        Context applicationContext = context.getApplicationContext();
        String prefix = ConnectivityTag.TAG;
        // Both branches yield a ConnectivityMonitor2, so callers need not check the API level.
        ConnectivityMonitor2 tertiary;
        // API 24+ gets its own monitor implementation.
        if (Build.VERSION.SDK_INT >= 24) {
            tertiary = new ApiConnectivityMonitor(applicationContext, listener);
        } else {
            tertiary = new LegacyConnectivityMonitor(applicationContext, listener);
        }
        Context appContextQuaternary = context.getApplicationContext();
        ConnectivityReceiver quaternary = new ConnectivityReceiver(appContextQuaternary, listener);

        this.primaryHandler = primary;
        this.secondaryHandler = secondary;
        this.tertiaryHandler = tertiary;
        this.quaternaryHandler = quaternary;
    }
}
