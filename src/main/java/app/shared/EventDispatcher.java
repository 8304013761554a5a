/*
 * Holds the Handler and listener that the task classes reach through when they run.
 */
package app.shared;

import L3.I_2;

import android.os.Handler;

public final class EventDispatcher {
    public final Handler handler;
    public final I_2.b_2 listener;

    public EventDispatcher(Handler handler, I_2.b_2 listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public final void postEvent(O3.f_2 counters) {
        synchronized (counters) {
        }
        Handler handler = this.handler;
        // With no handler the event is not posted at all.
        if (handler != null) {
            handler.post(new DispatchTask(0, this, counters));
        }
    }
}
