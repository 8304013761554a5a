/*
 * Updates the screen state's connected flag from capability changes. A network counts as connected
 * only once it reports both the internet and validated capabilities, and losing a network always
 * clears the flag.
 */
package app.network.monitor;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network callback for capabilities-aware network monitoring.
 */
public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    public final ConversationsListScreenState listener;

    public NetworkCapabilityCallback(ConversationsListScreenState listener) {
        this.listener = listener;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // A capability update that lacks either capability leaves the flag unchanged rather than
        // clearing it; only onLost sets it to false.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            listener.setConnected(true);
        }
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        listener.setConnected(false);
    }
}
