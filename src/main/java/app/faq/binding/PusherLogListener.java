/*
 * A Pusher subscription listener that logs each event three ways: first the event object, then its
 * channel, name, data and data length, then the data alone. After logging, it posts the app's
 * clearSessionAndRestart to the main thread.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import logging.Logger2;
import com.ixrevio.App;

public final class PusherLogListener implements SubscriptionEventListener {
    public final App app;

    public PusherLogListener(App app) {
        this.app = app;
    }

    @Override
    public final void onEvent(PusherEvent event) {
        int i = App.INITIAL_ATTEMPT;
        Intrinsics.checkNotNullParameter(this.app, "this$0");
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
        // onEvent may run off the main thread; posting hands the restart to the main looper, so it
        // runs after onEvent returns.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this.app::clearSessionAndRestart);
    }
}
