package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherRegistry;
import app.dispatching.MainDispatcherHolder;
import app.launching.CoroutineLauncher;
import app.realtime.ChannelEvent;
import app.realtime.ChannelEventListener;
import app.scheduling.SharedScheduler;
import logging.Logger2;
import com.ixrevio.App;
import com.ixrevio.App.RefreshCoroutine;

/**
 * Logs the event and then starts a refresh coroutine; unlike the log and logout listeners, this
 * one keeps the session.
 */
public final class PusherNotifyListener implements ChannelEventListener {
    public final App app;

    public PusherNotifyListener(App app) {
        this.app = app;
    }

    /**
     * Returns as soon as the coroutine is launched, so the refresh runs later on the main
     * dispatcher. It must not rely on anything still being in scope from this callback.
     */
    @Override
    public final void onEvent(ChannelEvent event) {
        int i = App.INITIAL_ATTEMPT;
        App app = this.app;
        Intrinsics.checkNotNullParameter(app, "this$0");
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Pusher Event: " + event);
        String channel = (String) event.properties.get("channel");
        String eventName = (String) event.properties.get("event");
        String data = event.getData();
        // A null payload throws on length() here, so no refresh is launched for it.
        int length = event.getData().length();
        StringBuilder builder = new StringBuilder().append("Pusher Event: Channel: ").append(channel).append(" | Event Name: ").append(eventName).append(" | Data: ");
        builder.append(data);
        builder.append(" | Data Length: ");
        builder.append(length);
        logTree.info(builder.toString());
        logTree.info("Pusher Event: " + event.getData().toString());
        SharedScheduler coroutineContext = DispatcherRegistry.defaultScheduler;
        // Run the refresh on the main dispatcher
        CoroutineLauncher.launch(CoroutineScopeFactory.create(MainDispatcherHolder.dispatcher), null, null, new RefreshCoroutine(app, null), 3);
    }
}
