/*
 * Takes one value returned by an earlier payment call and drives the next step for one of four
 * flows chosen by mode. Modes 0, 1 and the default receive a string and keep it on the activity.
 * They then start an account-holder check on the MTN number and hand on an
 * AccountHolderCheckHandler for the same activity. Mode 2 instead handles the insurance validation
 * response. The chain runs from this handler to the holder check, then to
 * AccountHolderCheckHandler, then to the payment call.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import retrofit2.Response;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentTokenHandler extends Lambda implements Function1 {
    public final /* synthetic */ int amount;
    public final /* synthetic */ BaseActivity target;

    public final /* synthetic */ int mode;
    /**
     * payload and value hold a PaymentOption and a PaymentNumber in modes 0, 1 and the default,
     * but two Strings in mode 2; they must match the mode or invoke throws ClassCastException.
     */
    public final /* synthetic */ Object payload;
    public final /* synthetic */ Object value;

    /**
     * Always mode 2, the insurance validation branch.
     */
    public PaymentTokenHandler(int i, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2) {
        super(1);
        this.mode = 2;
        this.target = claimInsurancePayViaActivity;
        this.amount = i;
        this.value = str;
        this.payload = str2;
    }

    public /* synthetic */ PaymentTokenHandler(BaseActivity baseActivity, PaymentNumber paymentNumber, int i, PaymentOption paymentOption, int i2) {
        super(1);
        this.mode = i2;
        this.target = baseActivity;
        this.value = paymentNumber;
        this.amount = i;
        this.payload = paymentOption;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                claimInstitutionPayActivity.accessToken = str;
                // The received string is also passed as the reference id of the next handler, so
                // it becomes the referenceId later given to the payment callbacks.
                ClaimInstitutionPayActivity.validateAccountHolder(claimInstitutionPayActivity, ((PaymentNumber) this.value).mtnPhoneNumber(), str, new AccountHolderCheckHandler(claimInstitutionPayActivity, this.amount, str, (PaymentOption) this.payload));
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                // Same chain as mode 0, but the string is kept as partnerName and
                // checkPaymentStatus performs the holder check.
                claimInsurancePayViaActivity.partnerName = str2;
                ClaimInsurancePayViaActivity.checkPaymentStatus(claimInsurancePayViaActivity, ((PaymentNumber) this.value).mtnPhoneNumber(), str2, new AccountHolderCheckHandler(claimInsurancePayViaActivity, str2, this.amount, (PaymentOption) this.payload, 1));
                return Unit.INSTANCE;
            case 2:
                Response apiResult = (Response) obj;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = (ClaimInsurancePayViaActivity) this.target;
                // The dialog is dismissed before either outcome; a null response shows the generic
                // error and skips validation.
                CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity2);
                if (apiResult == null) {
                    String string = claimInsurancePayViaActivity2.getString(R.string.toast_error_occurred);
                    CommonUtilsKt.showToast(claimInsurancePayViaActivity2, string, 2);
                } else {
                    ClaimInsurancePayViaActivity.handleValidateInsuranceResponse(claimInsurancePayViaActivity2, apiResult, this.amount, (String) this.value, (String) this.payload);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                PayViaActivity payViaActivity = (PayViaActivity) this.target;
                payViaActivity.accessToken = str3;
                // Passes 2, which AccountHolderCheckHandler treats as its default PayViaActivity
                // branch.
                PayViaActivity.validateAccountHolder(payViaActivity, ((PaymentNumber) this.value).mtnPhoneNumber(), str3, new AccountHolderCheckHandler(payViaActivity, str3, this.amount, (PaymentOption) this.payload, 2));
                return Unit.INSTANCE;
        }
    }
}
