/*
 * A three-argument callback that receives the account-holder id type, the holder id and a validity
 * flag, and then either moves on toward a payment request or shows an error. The constructor fixes
 * the variant: the ClaimInstitutionPayActivity constructor sets 0 and the PayViaActivity
 * constructor sets 1, so the later cast always matches the stored activity. When the flag is
 * false, both variants dismiss the activity's dialog and show a WaitingDialog whose message is
 * formatted with the holder id. When the flag is true, the id type, holder id, token, amount and
 * option are bundled into the next callback.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.support.CommonUtilsKt;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountHolderCheck extends Lambda implements Function3 {
    public final int variant;
    public final BaseActivity activity;
    public final int amount;
    public final String accessToken;
    public final PaymentOption paymentOption;

    /**
     * Sets variant 1 for the PayViaActivity path. The token comes before the amount here, which is
     * the reverse of the other constructor.
     */
    public AccountHolderCheck(PayViaActivity payViaActivity, String accessToken, int amount, PaymentOption paymentOption) {
        super(3);
        this.variant = 1;
        this.activity = payViaActivity;
        this.accessToken = accessToken;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    public AccountHolderCheck(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, String accessToken, PaymentOption paymentOption) {
        super(3);
        this.variant = 0;
        this.activity = claimInstitutionPayActivity;
        this.amount = amount;
        this.accessToken = accessToken;
        this.paymentOption = paymentOption;
    }

    @Override
    public final Object invoke(Object idTypeArg, Object holderIdArg, Object validArg) {
        BaseActivity baseActivity = this.activity;
        switch (this.variant) {
            case 0:
                // The arguments arrive as Object and are cast. A non-String or non-Boolean
                // argument throws ClassCastException, and a null flag throws when it is unboxed.
                String accountHolderIdType = (String) idTypeArg;
                String accountHolderId = (String) holderIdArg;
                boolean booleanValue = ((Boolean) validArg).booleanValue();
                Intrinsics.checkNotNullParameter(accountHolderIdType, "accountHolderIdType");
                Intrinsics.checkNotNullParameter(accountHolderId, "accountHolderId");
                int defaultInt = ClaimInstitutionPayActivity.DEFAULT_INT;
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) baseActivity;
                claimInstitutionPayActivity.getClass();
                if (booleanValue) {
                    int amount = this.amount;
                    PaymentOption paymentOption = this.paymentOption;
                    // The amount is passed as decimal text, so 2500 becomes "2500".
                    String format = String.valueOf(amount);
                    // paymentType picks the request path. A value of 1 calls preparePaymentTypeOne
                    // with a PaymentFlowAction of variant 0, and 2 calls preparePaymentTypeTwo
                    // with a PaymentStartAction. Any other value makes this callback do nothing at
                    // all.
                    if (claimInstitutionPayActivity.paymentType == 1) {
                        claimInstitutionPayActivity.preparePaymentTypeOne(format, new PaymentFlowAction((ClaimInstitutionPayActivity) baseActivity, accountHolderIdType, accountHolderId, this.accessToken, this.amount, paymentOption, 0));
                    } else if (claimInstitutionPayActivity.paymentType == 2) {
                        claimInstitutionPayActivity.preparePaymentTypeTwo(format, new PaymentStartAction((ClaimInstitutionPayActivity) baseActivity, accountHolderIdType, accountHolderId, this.accessToken, this.amount, paymentOption));
                    }
                } else {
                    // The activity's dialog is dismissed first. Then the error message is
                    // formatted with the rejected holder id and shown in a WaitingDialog.
                    CommonUtilsKt.dismissActivityDialog(claimInstitutionPayActivity);
                    String string = claimInstitutionPayActivity.getString(2131952628, accountHolderId);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    new WaitingDialog(claimInstitutionPayActivity, string, new ConfirmClickListener(1));
                }
                return Unit.INSTANCE;
            default:
                String idType = (String) idTypeArg;
                String holderId = (String) holderIdArg;
                boolean isValid = ((Boolean) validArg).booleanValue();
                Intrinsics.checkNotNullParameter(idType, "accountHolderIdType");
                Intrinsics.checkNotNullParameter(holderId, "accountHolderId");
                int payDefaultInt = PayViaActivity.DEFAULT_INT;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                payViaActivity.getClass();
                if (isValid) {
                    // PayViaActivity has a single preparePayment path. It receives a PaymentTask
                    // of variant 4 that carries the same five values.
                    PaymentOption payOption = this.paymentOption;
                    ((PayViaActivity) baseActivity).preparePayment(new PaymentTask((PayViaActivity) baseActivity, idType, holderId, this.accessToken, this.amount, payOption, 4));
                } else {
                    CommonUtilsKt.dismissActivityDialog(payViaActivity);
                    String message = payViaActivity.getString(2131952628, holderId);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    new WaitingDialog(payViaActivity, message, new ConfirmClickListener(1));
                }
                return Unit.INSTANCE;
        }
    }
}
