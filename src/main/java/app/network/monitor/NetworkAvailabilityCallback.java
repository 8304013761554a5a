/*
 * Forwards system network events to the screen state: onAvailable marks it connected and onLost
 * marks it disconnected, each after checking that the network argument is non-null.
 */
package app.network.monitor;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network callback that reports network availability and loss.
 */
public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Receives every connectivity change; it is set once in the constructor.
     */
    public final ConversationsListScreenState listener;

    public NetworkAvailabilityCallback(ConversationsListScreenState listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        listener.setConnected(true);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        listener.setConnected(false);
    }
}
