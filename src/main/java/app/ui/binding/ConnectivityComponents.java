package app.ui.binding;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listeners.ConnectivityListener;
import monitors.ApiConnectivityMonitor;
import monitors.CacheConnectivityMonitor;
import monitors.ConnectivityMonitor2;
import monitors.ConnectivityReceiver;
import monitors.ConnectivityTag;
import monitors.LegacyConnectivityMonitor;
import monitors.NetworkStateMonitor;

/**
 * Holds four related objects whose kinds depend on the constructor used. Callers must cast to
 * match.
 */
public final class ConnectivityComponents {
    public final Object primaryHandler;
    public final Object secondaryHandler;
    public final Object tertiaryHandler;
    public final Object quaternaryHandler;

    /**
     * Field order differs from parameter order: the TextView goes to secondaryHandler and the
     * ImageView to tertiaryHandler.
     */
    public ConnectivityComponents(LinearLayout rootView, ImageView coordinatorManager, ProgressBar actionBarManager, TextView handler) {
        this.primaryHandler = rootView;
        this.tertiaryHandler = coordinatorManager;
        this.quaternaryHandler = actionBarManager;
        this.secondaryHandler = handler;
    }

    public ConnectivityComponents(Context context, ConnectivityListener listener) {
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

    /**
     * rootView is not stored; the four child views fill the fields in parameter order.
     */
    public ConnectivityComponents(RelativeLayout rootView, LinearLayout bodyView, TextView titleView, RecyclerView networkLogsView, ProgressBar loadingView) {
        this.primaryHandler = bodyView;
        this.secondaryHandler = titleView;
        this.tertiaryHandler = networkLogsView;
        this.quaternaryHandler = loadingView;
    }
}
