/*
 * Closes ClaimInstitutionPayActivity with a success result carrying the doctor data and the
 * consultation payment data; PaymentConsultationHandler hands it to an ActionDialog to run later.
 */
package app.payment.callbacks;

import android.content.Intent;

import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishWithPaymentResult extends Lambda implements Function0 {
    public final /* synthetic */ ClaimInstitutionPayActivity activity;
    public final /* synthetic */ PaymentConsultationResponse response;

    public FinishWithPaymentResult(ClaimInstitutionPayActivity claimInstitutionPayActivity, PaymentConsultationResponse paymentConsultationResponse) {
        super(0);
        this.activity = claimInstitutionPayActivity;
        this.response = paymentConsultationResponse;
    }

    @Override
    public final Object invoke() {
        // The activity may already be closing by the time this runs, so the result is set only
        // while it is still alive.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", this.activity.doctorAbout);
            intent.putExtra("paymentData", this.response.getData());
            Unit unitVar = Unit.INSTANCE;
            // -1 is Activity.RESULT_OK; the result is set before finish() so that it reaches the
            // caller.
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
