/*
 * Runnable that passes an index and position to A on the object reached through the dispatcher's
 * listener.
 */
package app.shared;

import F4.M_2;

public final class SeekTask implements Runnable {
    public final EventDispatcher holder;
    public final int index;
    public final long positionUs;

    public SeekTask(int index, long positionUs, EventDispatcher eventDispatcher) {
        this.holder = eventDispatcher;
        this.index = index;
        this.positionUs = positionUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        eventDispatcher.getClass();
        int ignored = M_2.a;
        // The chain from listener to r is followed at run time, not at construction, so it uses
        // whatever r holds when the task executes.
        eventDispatcher.listener.this$0.r.A(this.index, this.positionUs);
    }
}
