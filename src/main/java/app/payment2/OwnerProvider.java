/*
 * A zero-argument function that returns the captured sheet; the sheet uses it as the owner
 * producer for its ViewModel lookup.
 */
package app.payment2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider extends Lambda implements Function0 {
    public final PaymentNumberSheet this$0;

    public OwnerProvider(PaymentNumberSheet paymentNumberSheet) {
        super(0);
        this.this$0 = paymentNumberSheet;
    }

    @Override
    public final Object invoke() {
        return this.this$0;
    }
}
