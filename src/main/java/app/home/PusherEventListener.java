/*
 * Logs each incoming Pusher event at debug level three times: first the whole event, then one line
 * with its channel, event name, data and data length, then the data alone.
 */
package app.home;

import logging.Logger2;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

import com.ixrevio.ui.home.HomeActivity;

public final class PusherEventListener implements SubscriptionEventListener {
    @Override
    public final void onEvent(PusherEvent event) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        Logger2.LogTree log = Logger2.tree;
        log.debug("Pusher Event: " + event);
        // A missing channel or event name is printed as "null".
        String channel = event.getChannelName();
        String eventName = event.getEventName();
        String data = event.getData();
        // The data is dereferenced here and below. An event with null data throws after the first
        // log line, before the detailed lines are written.
        int length = event.getData().length();
        log.debug(new StringBuilder("Pusher Event: Channel: ").append(channel).append(" | Event Name: ").append(eventName).append(" | Data: ").append(data)
                .append(" | Data Length: ").append(length).toString());
        log.debug("Pusher Event: " + event.getData().toString());
    }
}
