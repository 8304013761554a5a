package app.home;

import logging.Logger2;
import app.pusher.ChannelEvent;
import app.pusher.EventCallback;

import com.ixrevio.ui.home.HomeActivity;

/**
 * Logs every received event at debug level and changes no state.
 */
public final class PusherEventListener implements EventCallback {
    @Override
    public final void onEvent(ChannelEvent event) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        Logger2.LogTree log = Logger2.tree;
        log.debug("Pusher Event: " + event);
        // Both values are cast to String, so a non-string value throws. A missing key yields null,
        // which is printed as "null".
        String channel = (String) event.properties.get("channel");
        String eventName = (String) event.properties.get("event");
        String data = event.getData();
        // The data must be non-null, because length() is called on it.
        int length = event.getData().length();
        log.debug(new StringBuilder("Pusher Event: Channel: ").append(channel).append(" | Event Name: ").append(eventName).append(" | Data: ").append(data)
                .append(" | Data Length: ").append(length).toString());
        log.debug("Pusher Event: " + event.getData().toString());
    }
}
