/*
 * Shared no-argument function that returns the current LocalDateTime from the system clock in the
 * default time zone; MessageStatusFactory calls it on each status build to judge a message's age.
 */
package conversation.ui;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrentTimeProvider2 extends Lambda implements Function0 {
    public static final CurrentTimeProvider2 INSTANCE = new CurrentTimeProvider2(0);

    @Override
    public final Object invoke() {
        LocalDateTime time = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(time, "now()");
        return time;
    }

    public CurrentTimeProvider2(int arity) {
        super(arity);
    }
}
