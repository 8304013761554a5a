/*
 * Closes a lab-payment screen with a success result carrying its lab order and the lab payment
 * data. Mode 0 serves ClaimInstitutionPayActivity and any other value serves
 * ClaimInsurancePayViaActivity. Both branches check that the activity is neither finishing nor
 * destroyed before touching it.
 */
package app.payment.callbacks;

import android.content.Intent;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFinisher extends Lambda implements Function0 {
    /**
     * Must be the activity type that mode selects, or invoke throws ClassCastException.
     */
    public final /* synthetic */ BaseActivity target;

    /**
     * Read only inside the liveness check, so a null value throws only when the activity is still
     * alive.
     */
    public final /* synthetic */ PaymentLaboratoryResponse labResponse;
    public final /* synthetic */ int mode;

    public /* synthetic */ ResultFinisher(BaseActivity baseActivity, PaymentLaboratoryResponse paymentLaboratoryResponse, int i) {
        super(0);
        this.mode = i;
        this.target = baseActivity;
        this.labResponse = paymentLaboratoryResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                // An activity that is already closing is left alone, and no result is set.
                if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimInstitutionPayActivity.labOrder);
                    intent.putExtra("paymentData", this.labResponse.getPaymentLaboratoryResponseData());
                    Unit unitVar = Unit.INSTANCE;
                    // -1 is Activity.RESULT_OK; setting it before finish() lets the caller receive
                    // the lab and payment extras.
                    claimInstitutionPayActivity.setResult(-1, intent);
                    claimInstitutionPayActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                // Same steps for the insurance screen, reading its own labOrder.
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("labData", claimInsurancePayViaActivity.labOrder);
                    intent2.putExtra("paymentData", this.labResponse.getPaymentLaboratoryResponseData());
                    Unit unitVar2 = Unit.INSTANCE;
                    claimInsurancePayViaActivity.setResult(-1, intent2);
                    claimInsurancePayViaActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
