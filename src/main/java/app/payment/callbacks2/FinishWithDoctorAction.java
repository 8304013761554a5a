/*
 * Zero-argument action used after a consultation payment succeeds. If the promo-code payment
 * screen is still alive, it returns RESULT_OK (-1) with the screen's doctorAbout under the
 * "doctorAbout" extra and then finishes the screen.
 */
package app.payment.callbacks2;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

public final class FinishWithDoctorAction extends Lambda implements Function0 {
    public final ClaimPromoCodePayActivity activity;

    public FinishWithDoctorAction(ClaimPromoCodePayActivity claimPromoCodePayActivity) {
        super(0);
        this.activity = claimPromoCodePayActivity;
    }

    @Override
    public final Object invoke() {
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        // A finishing or destroyed activity is left alone. A late call therefore neither sets a
        // result nor finishes it a second time.
        if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", claimPromoCodePayActivity.doctorAbout);
            Unit unit = Unit.INSTANCE;
            claimPromoCodePayActivity.setResult(-1, intent);
            claimPromoCodePayActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
