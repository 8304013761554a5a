/*
 * Holds one Pusher client whose channel is named by the auth event and whose bound event is named
 * by the user action. The constructor must run first: PusherHost.apply fills the options before
 * the client is built from them with the given key. disconnect() undoes connect() in reverse order
 * and ends with the connection closed. Debug logs naming both values bracket every step.
 */
package events;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.SubscriptionEventListener;

import timber.log.Timber;

/**
 * Subscribes to the auth event's channel at construction; connect() and disconnect() then bind and
 * unbind the listener for the user action's event. The app key is the setting pusher_app_key.
 */
public final class PusherConnection {
    public final AuthEvent authEvent;
    public final UserAction userAction;
    public final SubscriptionEventListener listener;
    public final Pusher pusher;
    public final Channel channel;

    public PusherConnection(AuthEvent authEvent, UserAction userAction, SubscriptionEventListener listener, String appKey) {
        this.authEvent = authEvent;
        this.userAction = userAction;
        this.listener = listener;
        Timber.Forest logger = Timber.Forest;

        String authEventName = authEvent.name;
        String userActionName = userAction.name;

        logger.d("Creating Pusher Option: " + authEventName + " | " + userActionName);
        PusherOptions pusherOptions = new PusherOptions();

        logger.d("Pusher Option Created: " + authEventName + " | " + userActionName);
        logger.d(new StringBuilder("Setting Cluster: ").append(authEventName).append(" | ").append(userActionName).toString());

        PusherHost.apply(pusherOptions);

        logger.d("Cluster set: " + authEventName + " | " + userActionName);
        logger.d(new StringBuilder("Creating Pusher: ").append(authEventName).append(" | ").append(userActionName).toString());

        this.pusher = new Pusher(appKey, pusherOptions);

        logger.d("Pusher Created: " + authEventName + " | " + userActionName);
        logger.d(new StringBuilder("Subscribing channel: ").append(authEventName).append(" | ").append(userActionName).toString());

        // The returned Channel is kept so that connect() and disconnect() bind and unbind on the
        // same object.
        this.channel = pusher.subscribe(authEventName);

        logger.d("Channel Subscribed: " + authEventName + " | " + userActionName);
    }

    public final void connect() {
        Timber.Forest logger = Timber.Forest;
        AuthEvent event = this.authEvent;
        // The local names are swapped: authEventName holds the user action's name, which is the
        // event bound, and userActionName holds the auth event's name, which only appears in the
        // logs here.
        String authEventName = this.userAction.name;
        String userActionName = event.name;

        logger.d("Connecting Pusher: " + userActionName + " | " + authEventName);

        // The connection is opened before the listener is bound to the channel subscribed in the
        // constructor.
        this.pusher.connect();

        logger.d("Pusher connected: " + userActionName + " | " + authEventName);
        logger.d(new StringBuilder("Binding event: ").append(userActionName).append(" | ").append(authEventName).toString());

        this.channel.bind(authEventName, this.listener);

        logger.d(new StringBuilder("Event bind success: ").append(userActionName).append(" | ").append(authEventName).toString());
    }

    public final void disconnect() {
        Timber.Forest logger = Timber.Forest;
        AuthEvent event = this.authEvent;
        // The same swapped names as connect() apply: the event is unbound, then the channel named
        // by the auth event is unsubscribed.
        String authEventName = this.userAction.name;
        String userActionName = event.name;

        logger.d("Event unbinding: " + userActionName + " | " + authEventName);

        this.channel.unbind(authEventName, this.listener);

        logger.d(new StringBuilder("Event unbinding success: ").append(userActionName).append(" | ").append(authEventName).toString());
        logger.d(new StringBuilder("Unsubscribing channel: ").append(userActionName).append(" | ").append(authEventName).toString());

        this.pusher.unsubscribe(userActionName);

        logger.d("Channel unsubscribed: " + userActionName + " | " + authEventName);
        logger.d(new StringBuilder("Disconnecting Pusher: ").append(userActionName).append(" | ").append(authEventName).toString());

        // The connection closes last, after the event is unbound and the channel unsubscribed.
        this.pusher.disconnect();

        logger.d("Pusher disconnected: " + userActionName + " | " + authEventName);
    }

}
