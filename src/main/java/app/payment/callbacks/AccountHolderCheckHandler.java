/*
 * Continues a payment after an account-holder check reports back, for one of three payment screens
 * chosen by mode: 0 for ClaimInstitutionPayActivity, 1 for ClaimInsurancePayViaActivity and any
 * other value for PayViaActivity. PaymentTokenHandler builds it and passes it to the screen's
 * holder check, which later calls invoke with two strings and a validity flag. When the flag is
 * true, the captured reference id, amount and payment option go with both strings into the next
 * payment call. When it is false, the progress dialog is dismissed and an invalid-holder message
 * naming the second string is shown.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.payment.callbacks2.ClaimPaymentOptionAction;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AccountHolderCheckHandler extends Lambda implements Function3 {
    public final /* synthetic */ int amount;
    public final /* synthetic */ BaseActivity target;

    /**
     * Chooses the branch in invoke; target must be an instance of the matching activity, or the
     * cast in invoke throws ClassCastException.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ PaymentOption paymentOption;
    public final /* synthetic */ String referenceId;

    /**
     * Always builds mode 0, so the target must be a ClaimInstitutionPayActivity.
     */
    public AccountHolderCheckHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, int i, String str, PaymentOption paymentOption) {
        super(3);
        this.mode = 0;
        this.target = claimInstitutionPayActivity;
        this.amount = i;
        this.referenceId = str;
        this.paymentOption = paymentOption;
    }

    /**
     * Takes the mode explicitly; the reference id and amount come in the opposite order to the
     * other constructor.
     */
    public /* synthetic */ AccountHolderCheckHandler(BaseActivity baseActivity, String str, int i, PaymentOption paymentOption, int i2) {
        super(3);
        this.mode = i2;
        this.target = baseActivity;
        this.referenceId = str;
        this.amount = i;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                int i = ClaimInstitutionPayActivity.DEFAULT_INT;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.target;
                // getClass() throws NullPointerException on a null target, so a missing activity
                // fails here before any payment call.
                claimInstitutionPayActivity.getClass();
                if (booleanValue) {
                    // Only paymentFor 1 and 2 are handled; any other value makes a valid holder do
                    // nothing, and dismissActivityDialog is not called.
                    int i2 = claimInstitutionPayActivity.paymentFor;
                    if (i2 == 1) {
                        // The amount goes as decimal text, so 2500 becomes "2500"; both strings
                        // from the holder check travel on to the retry callback.
                        claimInstitutionPayActivity.payLabOrder(String.valueOf(this.amount), new PaymentRetryLambda((ClaimInstitutionPayActivity) this.target, str, str2, this.referenceId, this.amount, this.paymentOption, 0));
                    } else if (i2 == 2) {
                        claimInstitutionPayActivity.payPinLab(String.valueOf(this.amount), new PaymentDispatchLambda((ClaimInstitutionPayActivity) this.target, str, str2, this.referenceId, this.amount, this.paymentOption, 0));
                    }
                } else {
                    // Dismissing first clears the progress indicator before the message dialog is
                    // built; str2 fills the format argument of account_holder_is_invalid.
                    CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                    String string = claimInstitutionPayActivity.getString(R.string.account_holder_is_invalid, str2);
                    ConfirmClickListener listener = new ConfirmClickListener(1);
                    new WaitingDialog(claimInstitutionPayActivity, string, listener);
                }
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                int i3 = ClaimInsurancePayViaActivity.DEFAULT_INT;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                claimInsurancePayViaActivity.getClass();
                if (booleanValue2) {
                    int i4 = claimInsurancePayViaActivity.paymentFor;
                    if (i4 == 1) {
                        // Unlike mode 0, the insurance screen's payLabOrder and payPinLab take no
                        // amount string; the amount reaches them only inside the callback.
                        claimInsurancePayViaActivity.payLabOrder(new PaymentRetryLambda(claimInsurancePayViaActivity, str3, str4, this.referenceId, this.amount, this.paymentOption, 2));
                    } else if (i4 == 2) {
                        claimInsurancePayViaActivity.payPinLab(new PaymentDispatchLambda(claimInsurancePayViaActivity, str3, str4, this.referenceId, this.amount, this.paymentOption, 1));
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string2 = claimInsurancePayViaActivity.getString(R.string.account_holder_is_invalid, str4);
                    ConfirmClickListener listener2 = new ConfirmClickListener(1);
                    new WaitingDialog(claimInsurancePayViaActivity, string2, listener2);
                }
                return Unit.INSTANCE;
            default:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                boolean booleanValue3 = ((Boolean) obj3).booleanValue();
                int i5 = PayViaActivity.DEFAULT_INT;
                PayViaActivity payViaActivity = (PayViaActivity) this.target;
                payViaActivity.getClass();
                if (booleanValue3) {
                    // The PayVia screen has no paymentFor split, so a valid holder goes straight
                    // to startPayment.
                    payViaActivity.startPayment(new ClaimPaymentOptionAction((PayViaActivity) this.target, str5, str6, this.referenceId, this.amount, this.paymentOption, 2));
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String string3 = payViaActivity.getString(R.string.account_holder_is_invalid, str6);
                    ConfirmClickListener listener3 = new ConfirmClickListener(1);
                    new WaitingDialog(payViaActivity, string3, listener3);
                }
                return Unit.INSTANCE;
        }
    }
}
