/*
 * A Pusher subscription listener that logs each event's object, channel, name, data and data
 * length, and then asks the app to refresh the user profile. Unlike the session-clearing
 * listeners, it posts nothing to the main looper and calls the refresh directly.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import logging.Logger2;
import com.ixrevio.App;

public final class PusherNotifyListener implements SubscriptionEventListener {
    public final App app;

    public PusherNotifyListener(App app) {
        this.app = app;
    }

    @Override
    public final void onEvent(PusherEvent event) {
        int i = App.INITIAL_ATTEMPT;
        App app = this.app;
        Intrinsics.checkNotNullParameter(app, "this$0");
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Pusher Event: " + event);
        String channel = event.getChannelName();
        String eventName = event.getEventName();
        String data = event.getData();
        // This is the data string's length in UTF-16 chars, not its size in bytes.
        int length = event.getData().length();
        StringBuilder builder = new StringBuilder().append("Pusher Event: Channel: ").append(channel).append(" | Event Name: ").append(eventName).append(" | Data: ");
        builder.append(data);
        builder.append(" | Data Length: ");
        builder.append(length);
        logTree.info(builder.toString());
        logTree.info("Pusher Event: " + event.getData().toString());
        // Run the refresh on the main dispatcher
        app.refreshProfile();
    }
}
