package app.payment.callbacks;

import android.content.Intent;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the lab payment confirmation is acknowledged. It hands the lab order and the payment
 * data back to the caller as RESULT_OK (-1), then closes the screen.
 */
public final class LabPaymentFinishAction extends Lambda implements Function0 {
    public final ClaimInstitutionPayActivity activity;
    public final PaymentLaboratoryResponse response;

    public LabPaymentFinishAction(ClaimInstitutionPayActivity activity, PaymentLaboratoryResponse response) {
        super(0);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("labData", this.activity.labOrder);
            intent.putExtra("paymentData", this.response.getPaymentLaboratoryResponseData());
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
