/*
 * Runnable that, when run, hands a track index and position to k on the object reached through the
 * dispatcher's listener.
 */
package app.shared;

import F4.M_2;

public final class LongValueTask implements Runnable {
    public final EventDispatcher holder;
    public final long positionUs;
    public final int trackIndex;

    public LongValueTask(int trackIndex, long positionUs, EventDispatcher eventDispatcher) {
        this.holder = eventDispatcher;
        this.positionUs = positionUs;
        this.trackIndex = trackIndex;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        // getClass() throws NullPointerException if no dispatcher was given, before the listener
        // chain is read.
        eventDispatcher.getClass();
        int ignored = M_2.a;
        M3.a_2 playerInternal = eventDispatcher.listener.this$0.r;
        long position = this.positionUs;
        // k takes the track index first, then the position.
        playerInternal.k(this.trackIndex, position);
    }
}
