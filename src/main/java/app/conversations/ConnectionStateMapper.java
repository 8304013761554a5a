/*
 * Maps the connection status in a view's current rendering state to a banner state. The incoming
 * banner state is only null-checked, and a new BannerAction is built from the view's
 * ConnectionStatus.
 */
package app.conversations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.banner.BannerAction;

import chat.impl.ConnectionStatus;

import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class ConnectionStateMapper extends Lambda implements Function1 {
    public final ConversationsListScreenView view;


    public ConnectionStateMapper(ConversationsListScreenView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result never depends on this argument.
        BannerAction state = (BannerAction) obj;
        Intrinsics.checkNotNullParameter(state, "state");

        ConversationsListScreenView view = this.view;

        ConnectionStatus connectionStatus = view.rendering.state.connectionStatus;
        BannerAction.State state2;

        // A null status, and any status other than the three listed below, falls back to Hidden.
        // The banner therefore shows only for disconnected, connecting or connected.
        if (connectionStatus == null) {
            state2 = BannerAction.State.Hidden.INSTANCE;
        } else {
            switch (connectionStatus) {
                case DISCONNECTED:  state2 = BannerAction.State.Disconnected.INSTANCE; break;
                case CONNECTING_REALTIME:  state2 = BannerAction.State.Connecting.INSTANCE; break;
                case CONNECTED_REALTIME:  state2 = BannerAction.State.Connected.INSTANCE; break;
                default: state2 = BannerAction.State.Hidden.INSTANCE; break;
            }
        }

        return new BannerAction(state2);
    }
}
