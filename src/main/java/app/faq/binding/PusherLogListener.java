package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import app.realtime.ChannelEvent;
import app.realtime.ChannelEventListener;
import logging.Logger2;
import com.ixrevio.App;

/**
 * Every event that reaches this listener ends in a session wipe and app restart, whatever the
 * channel, event name or payload; logging only happens first.
 */
public final class PusherLogListener implements ChannelEventListener {
    public final App app;

    public PusherLogListener(App app) {
        this.app = app;
    }

    @Override
    public final void onEvent(ChannelEvent event) {
        int i = App.INITIAL_ATTEMPT;
        Intrinsics.checkNotNullParameter(this.app, "this$0");
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Pusher Event: " + event);
        String channel = (String) event.properties.get("channel");
        String eventName = (String) event.properties.get("event");
        String data = event.getData();
        // The payload must be non-null: length() on null throws here, before
        // clearSessionAndRestart is reached.
        int length = event.getData().length();
        StringBuilder builder = new StringBuilder().append("Pusher Event: Channel: ").append(channel).append(" | Event Name: ").append(eventName).append(" | Data: ");
        builder.append(data);
        builder.append(" | Data Length: ");
        builder.append(length);
        logTree.info(builder.toString());
        logTree.info("Pusher Event: " + event.getData().toString());
        this.app.clearSessionAndRestart();
    }
}
