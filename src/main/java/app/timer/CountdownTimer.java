/*
 * Schedules a Runnable on a main-looper Handler that posts itself again after each tick. The
 * constructor fixes the deadline, posts the first tick and ties cancel() to the scope's Job
 * completion. The cancelled flag is checked at the start of every tick, so a cancelled timer runs
 * no callback again until start() clears the flag.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Polling timer of the payment screens: runs onTick every five seconds on the main thread until
 * durationMs has passed, then runs onFinish once. cancel(), or the end of the screen's scope,
 * stops it without onFinish.
 */
public final class CountdownTimer {
    public static final long TICK_MS = 5000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long endAt;
    private final Function0<?> onTick;
    private final Function0<?> onFinish;
    private boolean cancelled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // The deadline is tested before onTick, so the last run is onFinish rather than a
            // tick. With durationMs 12000, ticks run near 5 s and 10 s, and onFinish runs near 15
            // s.
            if (SystemClock.elapsedRealtime() >= endAt) {
                cancelled = true;
                onFinish.invoke();
                return;
            }
            onTick.invoke();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public CountdownTimer(CoroutineScope scope, long durationMs, Function0<?> onTick, Function0<?> onFinish) {
        this.endAt = SystemClock.elapsedRealtime() + durationMs;
        this.onTick = onTick;
        this.onFinish = onFinish;
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                cancel();
                return Unit.INSTANCE;
            });
        }
        handler.postDelayed(tick, TICK_MS);
    }

    /**
     * start() keeps the original endAt, so a restart after the deadline finishes at its first
     * tick; removeCallbacks first keeps at most one tick pending.
     */
    public void start() {
        handler.removeCallbacks(tick);
        cancelled = false;
        handler.postDelayed(tick, TICK_MS);
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }
}
