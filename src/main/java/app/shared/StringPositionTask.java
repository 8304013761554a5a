/*
 * Runnable that passes a string with a position and duration to e0 on the object reached through
 * the dispatcher's listener.
 */
package app.shared;

import F4.M_2;

public final class StringPositionTask implements Runnable {
    public final EventDispatcher holder;
    public final long positionUs;
    public final String text;
    public final long durationUs;

    public StringPositionTask(EventDispatcher eventDispatcher, String str, long positionUs, long durationUs) {
        this.holder = eventDispatcher;
        this.text = str;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        eventDispatcher.getClass();
        int ignored = M_2.a;
        M3.a_2 playerInternal = eventDispatcher.listener.this$0.r;
        String str = this.text;
        // e0 receives position, duration, then text, while the constructor takes text before the
        // two longs.
        playerInternal.e0(this.positionUs, this.durationUs, str);
    }
}
