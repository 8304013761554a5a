/*
 * Singleton zero-argument function that returns the current local date-time on each call, so
 * callers can read the clock through an injectable function.
 */
package conversation.ui;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeProvider3 extends Lambda<LocalDateTime> implements Function0<LocalDateTime> {
    public static final CurrentTimeProvider3 INSTANCE = new CurrentTimeProvider3(0);

    public CurrentTimeProvider3(int arity) {
        super(arity);
    }

    @Override
    public LocalDateTime invoke() {
        // The time comes from the system default clock and zone, and each invoke reads it again.
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }
}
