/*
 * A zero-argument callback with no effect that returns Unit; its single shared instance avoids a
 * new object at each use.
 */
package app.doctordetail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    public NoOpCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
