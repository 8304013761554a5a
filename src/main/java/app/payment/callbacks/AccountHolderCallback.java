/*
 * Acts on the result of an account-holder check. It receives the id type, the id and a validity
 * flag, then either submits the payment or tells the user the holder was rejected. The institution
 * constructor always sets mode 0 and the insurance constructor always sets mode 1, and invoke
 * casts the stored activity to match. For a valid holder, the next action in the chain carries the
 * id type, the id, the stored token, the amount and the payment option into the submission step.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimPaymentSubmitter;
import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.payment.callbacks2.ClaimPaymentOptionAction;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountHolderCallback extends Lambda implements Function3 {
    // 0: institution payment, otherwise insurance claim payment
    public final int mode;
    public final BaseActivity activity;
    public final String accountHolderId;
    public final int amount;
    public final PaymentOption paymentOption;

    public AccountHolderCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, String accessToken, PaymentOption paymentOption) {
        super(3);
        this.mode = 0;
        this.activity = claimInstitutionPayActivity;
        this.amount = amount;
        this.accountHolderId = accessToken;
        this.paymentOption = paymentOption;
    }

    public AccountHolderCallback(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String accessToken, int amount, PaymentOption paymentOption) {
        super(3);
        this.mode = 1;
        this.activity = claimInsurancePayViaActivity;
        this.accountHolderId = accessToken;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                String accountHolderIdType = (String) obj;
                String it = (String) obj2;
                // The third argument is unboxed directly, so it must be a non-null Boolean or the
                // unboxing throws.
                boolean isValid = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(accountHolderIdType, "accountHolderIdType");
                Intrinsics.checkNotNullParameter(it, "accountHolderId");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.activity;
                if (isValid) {
                    // The amount is sent as its decimal String; for example, 1500 becomes "1500".
                    // The chained action still receives the same amount as an int.
                    claimInstitutionPayActivity.submitInstitutionPayment(String.valueOf(this.amount), new PaymentStartAction2((ClaimInstitutionPayActivity) this.activity, accountHolderIdType, it, this.accountHolderId, this.amount, this.paymentOption, 1));
                } else {
                    // For a rejected holder, the activity's dialog is dismissed first. A dialog is
                    // then shown whose message is a string resource formatted with the rejected
                    // id, confirmed through a ConfirmClickListener.
                    CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                    String string = claimInstitutionPayActivity.getString(2131952628, it);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    new WaitingDialog(claimInstitutionPayActivity, string, new ConfirmClickListener(1));
                }
                return Unit.INSTANCE;
            }
            default: {
                String accountHolderIdType = (String) obj;
                String it = (String) obj2;
                boolean isValid = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(accountHolderIdType, "accountHolderIdType");
                Intrinsics.checkNotNullParameter(it, "accountHolderId");
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.activity;
                if (isValid) {
                    // paymentFor picks the submission. A value of 1 submits a consultation
                    // payment, 2 submits a lab order payment, and any other value does nothing in
                    // this branch.
                    int paymentFor = claimInsurancePayViaActivity.paymentFor;
                    if (paymentFor != 1) {
                        if (paymentFor == 2) {
                            // Lab orders chain a ClaimPaymentSubmitter and consultations chain a
                            // ClaimPaymentOptionAction. Both receive the same six values and
                            // differ only in their class and trailing int.
                            claimInsurancePayViaActivity.submitLabOrderPayment(new ClaimPaymentSubmitter(claimInsurancePayViaActivity, accountHolderIdType, it, this.accountHolderId, this.amount, this.paymentOption, 0));
                        }
                    } else {
                        claimInsurancePayViaActivity.submitConsultationPayment(new ClaimPaymentOptionAction(claimInsurancePayViaActivity, accountHolderIdType, it, this.accountHolderId, this.amount, this.paymentOption, 1));
                    }
                } else {
                    // This is the same rejection path as in the institution flow.
                    CommonUtilsKt.dismissActivityDialog(claimInsurancePayViaActivity);
                    String string = claimInsurancePayViaActivity.getString(2131952628, it);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    new WaitingDialog(claimInsurancePayViaActivity, string, new ConfirmClickListener(1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
