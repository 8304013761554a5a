/*
 * Two-argument callback that unboxes its Integer argument, null-checks its PaymentOption argument
 * and returns Unit with no other effect. DEFAULT_CALLBACK is the shared instance that the short
 * PaymentOptionAdapter constructor passes in.
 */
package app.consultation3;

import com.ixrevio.entities.PaymentOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPaymentOptionCallback extends Lambda implements Function2 {
    public static final NoOpPaymentOptionCallback DEFAULT_CALLBACK = new NoOpPaymentOptionCallback(2);

    public NoOpPaymentOptionCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((PaymentOption) obj2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
