/*
 * Returns a completed payment's data to the screen that opened one of three claim payment
 * activities, then closes it. kind picks the activity: 0 for institution, 1 for promo code, any
 * other value for insurance. The payload type also follows kind. Each branch puts the activity's
 * labOrder and the payment data in a RESULT_OK intent, and only does so while the activity is
 * still alive.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.os.Parcelable;

import app.callbacks2.BaseActivity;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import retrofit2.Response;

public final class PaymentResultLambda extends Lambda implements Function0 {
    public final int kind;
    public final BaseActivity target;
    public final Object payload;

    /**
     * Arguments arrive as (screen, payload, kind). target and payload must fit the casts of the
     * chosen kind, or invoke throws ClassCastException.
     */
    public PaymentResultLambda(BaseActivity activity, Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = activity;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        BaseActivity activity = this.target;
        switch (this.kind) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity2 = (ClaimInstitutionPayActivity) activity;
                // If the activity is finishing or destroyed by the time this runs, no result is
                // set and nothing happens.
                if (!claimInstitutionPayActivity2.isFinishing() && !claimInstitutionPayActivity2.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimInstitutionPayActivity2.labOrder);
                    // For institution payments the payload is an ApiResult.Success, and its data
                    // is cast to Parcelable to go into the intent.
                    intent.putExtra("paymentData", (Parcelable) ((ApiResult.Success) obj).getData());
                    claimInstitutionPayActivity2.setResult(-1, intent);
                    claimInstitutionPayActivity2.finish();
                }
                return unit;
            case 1:
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) activity;
                if (!claimPromoCodePayActivity.isFinishing() && !claimPromoCodePayActivity.isDestroyed()) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("labData", claimPromoCodePayActivity.labOrder);
                    // For promo-code and insurance payments the payload is a
                    // PaymentLaboratoryResponse, and only its getPaymentLaboratoryResponseData()
                    // goes into "paymentData".
                    intent2.putExtra("paymentData", ((PaymentLaboratoryResponse) obj).getPaymentLaboratoryResponseData());
                    claimPromoCodePayActivity.setResult(-1, intent2);
                    claimPromoCodePayActivity.finish();
                }
                return unit;
            // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as an
            // insurance payment.
            default:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) activity;
                if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
                    Intent intent3 = new Intent();
                    intent3.putExtra("labData", claimInsurancePayViaActivity.labOrder);
                    intent3.putExtra("paymentData", ((PaymentLaboratoryResponse) obj).getPaymentLaboratoryResponseData());
                    claimInsurancePayViaActivity.setResult(-1, intent3);
                    claimInsurancePayViaActivity.finish();
                }
                return unit;
        }
    }
}
