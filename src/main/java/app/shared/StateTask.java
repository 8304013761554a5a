/*
 * Runnable that forwards a payload and position to a0 on the listener's host, then calls l.d with
 * 26 and a new A3.a_2(5) when the host's Q is that same payload.
 */
package app.shared;

import F4.M_2;

import L3.I_2;

public final class StateTask implements Runnable {
    public final EventDispatcher holder;
    public final Object payload;
    public final long positionUs;

    public StateTask(EventDispatcher eventDispatcher, Object obj, long positionUs) {
        this.holder = eventDispatcher;
        this.payload = obj;
        this.positionUs = positionUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.holder;
        eventDispatcher.getClass();
        int ignored = M_2.a;
        I_2 requestHost = eventDispatcher.listener.this$0;
        M3.a_2 playerInternal = requestHost.r;
        Object obj = this.payload;
        playerInternal.a0(this.positionUs, obj);
        // Reference comparison: an equal but distinct object in Q does not trigger the call.
        if (requestHost.Q == obj) {
            A3.a_2 message = new A3.a_2(5);
            requestHost.l.d(26, message);
        }
    }
}
