/*
 * Deferred action that submits a claim on the given ClaimPromoCodePayActivity, passing the stored
 * position as decimal text (position 3 becomes "3"); it holds no other state and returns Unit.
 */
package app.payment.callbacks2;

import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimStepCallback extends Lambda implements Function0 {
    public final ClaimPromoCodePayActivity activity;
    public final int position;

    public ClaimStepCallback(ClaimPromoCodePayActivity activity, int position) {
        super(0);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke() {
        String positionText = String.valueOf(this.position);
        ClaimPromoCodePayActivity.submitClaim(this.activity, positionText);
        return Unit.INSTANCE;
    }
}
