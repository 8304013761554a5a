package conversation.ui;

import java.time.LocalDateTime;

import app.box.Intrinsics;
import app.box.Lambda;
import functions.Function0;

/**
 * Returns the current local date-time from the system clock in the default time zone. The arity is
 * 0 because it takes no arguments.
 */
public final class CurrentTimeProvider3 extends Lambda implements Function0<LocalDateTime> {
    public static final CurrentTimeProvider3 INSTANCE = new CurrentTimeProvider3(0);

    public CurrentTimeProvider3(int arity) {
        super(arity);
    }

    @Override
    public LocalDateTime invoke() {
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }
}
