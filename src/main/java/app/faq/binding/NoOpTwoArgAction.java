/*
 * A two-argument callback that takes a number and a string, does nothing with them and returns
 * Unit from one shared instance.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoOpTwoArgAction extends Lambda implements Function2 {
    public static final NoOpTwoArgAction INSTANCE = new NoOpTwoArgAction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts still run, so a non-Number first argument or a non-String second argument
        // throws, and a null string fails the null check.
        int intValue = ((Number) obj).intValue();
        String ignored = (String) obj2;
        Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public NoOpTwoArgAction(int arity) {
        super(arity);
    }
}
