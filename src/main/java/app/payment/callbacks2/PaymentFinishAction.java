/*
 * Zero-argument action given to the consultation success dialog. If the promo-code payment screen
 * is still alive, it returns RESULT_OK (-1) with the doctor data under "doctorAbout" and the
 * stored response's payment data under "paymentData", then finishes the screen.
 */
package app.payment.callbacks2;

import android.content.Intent;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

public final class PaymentFinishAction extends Lambda implements Function0 {
    public final ClaimPromoCodePayActivity activity;
    /**
     * Captured at construction. Only its data part is sent back.
     */
    public final PaymentConsultationResponse response;

    public PaymentFinishAction(ClaimPromoCodePayActivity claimPromoCodePayActivity, PaymentConsultationResponse paymentConsultationResponse) {
        super(0);
        this.activity = claimPromoCodePayActivity;
        this.response = paymentConsultationResponse;
    }

    @Override
    public final Object invoke() {
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        // A finishing or destroyed activity is left as is, so a late call neither sets a result
        // nor finishes it again.
        if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", claimPromoCodePayActivity.doctorAbout);
            intent.putExtra("paymentData", this.response.getData());
            Unit unit = Unit.INSTANCE;
            claimPromoCodePayActivity.setResult(-1, intent);
            claimPromoCodePayActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
