/*
 * No-argument action that closes ClaimInsurancePayViaActivity with an OK result. The result Intent
 * carries the activity's doctor details and the data of the captured PaymentConsultationResponse.
 */
package app.consultation3;

import android.content.Intent;

import com.ixrevio.entities.PaymentConsultationResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceResultAction extends Lambda implements Function0 {
    public final ClaimInsurancePayViaActivity $activity;
    public final PaymentConsultationResponse $response;

    public ClaimInsuranceResultAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, PaymentConsultationResponse paymentConsultationResponse) {
        super(0);
        this.$activity = claimInsurancePayViaActivity;
        this.$response = paymentConsultationResponse;
    }

    @Override
    public final Object invoke() {
        // Nothing happens when the activity is finishing or destroyed, so a late call neither sets
        // a result nor finishes it again.
        if (!this.$activity.isFinishing() && !this.$activity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", this.$activity.doctorAbout);
            intent.putExtra("paymentData", this.$response.getData());
            Unit unit = Unit.INSTANCE;
            // -1 is Activity.RESULT_OK, the code the caller receives along with the Intent extras.
            this.$activity.setResult(-1, intent);
            this.$activity.finish();
        }
        return Unit.INSTANCE;
    }
}
