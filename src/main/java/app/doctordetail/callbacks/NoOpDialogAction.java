/*
 * A zero-argument action with no effect that returns Unit, kept as one shared instance for callers
 * that must pass an action but want nothing done.
 */
package app.doctordetail.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction extends Lambda implements Function0 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction(0);

    public NoOpDialogAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
