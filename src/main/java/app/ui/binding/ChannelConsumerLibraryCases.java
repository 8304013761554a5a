/*
 * Feeds items into a channel that one coroutine drains: send offers each item without suspending,
 * and only the send that finds sendCount at zero launches DrainLoop in the stored scope. A closed
 * channel makes send throw its close cause, and the scope's Job, when there is one, runs a
 * NotifyAction with the handlers on completion.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.concurrent.atomic.AtomicInteger;
import actions.NotifyAction;
import kotlin.jvm.internal.Intrinsics;
import app.datastore.DrainLoop;
import app.datastore.Outbox;
import app.datastore.SendCallback;
import app.datastore.UndeliveredHandler;
import kotlinx.coroutines.BuildersKt;
import channels.ChannelResult.Closed;
import channels.ChannelResult.Failed;
import channels.Channels;
import channels.ClosedSendException;
import channels.SendChannel;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import extras.MultiHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library-internal role that R8 merged into {@link ChannelConsumer}: androidx.datastore's SimpleActor (a channel drained by one coroutine at a time).
 * Nothing in the app creates these kinds; the served libraries hold this code. Kept verbatim for
 * reference; this file stays out of the build.
 */
public final class ChannelConsumerLibraryCases {
    public final Object channel;
    public final Object onUndelivered;
    public final Object scope;
    public final Object sendCount;

    public ChannelConsumerLibraryCases(CoroutineScope coroutineScope, MultiHandler multiHandler, UndeliveredHandler undeliveredHandler, SendCallback sendCallback) {
        // Throws NullPointerException naming onUndeliveredElement when the handler is null.
        Intrinsics.checkNotNullParameter(undeliveredHandler, "onUndeliveredElement");
        this.scope = coroutineScope;
        this.onUndelivered = sendCallback;
        this.channel = Channels.create(Integer.MAX_VALUE, 6, null);
        this.sendCount = new AtomicInteger(0);
        // A scope without a Job gets no completion hook.
        Job job = coroutineScope.getCoroutineContext().get(Job.Key.INSTANCE);
        if (job != null) {
            job.invokeOnCompletion(new NotifyAction(multiHandler, this, undeliveredHandler, 1));
        }
    }

    public void send(Outbox.Item item) {
        try {
            Throwable th;
            // trySend never suspends; its result is closed, failed or delivered, and each leads to
            // one branch below.
            Object result = ((SendChannel) this.channel).trySend(item);
            boolean z = result instanceof Closed;
            if (z) {
                Closed closed = (Closed) result;
                if (closed instanceof Closed) {
                    th = closed.cause;
                } else {
                    th = null;
                }
            } else if (!(result instanceof Failed)) {
                // Only the send that finds the count at zero launches DrainLoop; later sends just
                // return with their item queued.
                if (((AtomicInteger) this.sendCount).getAndIncrement() == 0) {
                    BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrainLoop(this, null));
                    return;
                }
                return;
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
            // With no close cause the send throws ClosedSendException instead.
            throw th != null ? th : new ClosedSendException("Channel was closed normally");
        } catch (Throwable thrown) {
            // Rethrows whatever was caught unchanged, checked throwables included, so the caller
            // sees the original close cause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable passes; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
