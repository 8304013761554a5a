/*
 * Handles the result of an account-holder check as a three-argument function: id type, id and a
 * success flag. On success, the promo screen submits the consultation payment with a
 * PaymentFlowAction, and the insurance screen calls payDoctorConsultation with a
 * ClaimPaymentSubmitter. Both get the id type, id, reference, amount and payment option. On
 * failure, either screen closes the activity dialog and shows a WaitingDialog with the
 * inactive-status text formatted with the account holder id.
 */
package app.payment.callbacks2;

import app.callbacks2.BaseActivity;
import app.consultation3.ClaimPaymentSubmitter;
import app.consultation3.WaitingDialog;
import app.dialog.ConfirmClickListener;
import app.payment.callbacks.PaymentFlowAction;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountHolderCallback extends Lambda implements Function3 {

    /**
     * Set only by the constructors, so the default branch in invoke runs only for mode 1.
     */
    private final int mode;
    private final BaseActivity activity;
    /**
     * In the shown flow this is the access token that AccessTokenCallback passes in.
     */
    private final String reference;
    private final int amount;
    private final PaymentOption paymentOption;

    // Constructor for mode 0 (ClaimPromoCodePayActivity)
    public AccountHolderCallback(ClaimPromoCodePayActivity activity,
                                 int amount,
                                 String reference,
                                 PaymentOption paymentOption) {
        // Arity three tells the Kotlin Lambda base how many arguments invoke takes.
        super(3);
        this.mode = 0;
        this.activity = activity;
        this.amount = amount;
        this.reference = reference;
        this.paymentOption = paymentOption;
    }

    // Constructor for mode 1 (ClaimInsurancePayViaActivity)
    public AccountHolderCallback(ClaimInsurancePayViaActivity activity,
                                 String reference,
                                 int amount,
                                 PaymentOption paymentOption) {
        super(3);
        this.mode = 1;
        this.activity = activity;
        this.reference = reference;
        this.amount = amount;
        this.paymentOption = paymentOption;
    }

    @Override
    public Object invoke(Object accountHolderIdType1, Object accountHolderId1, Object success1) {
        String accountHolderIdType = (String) accountHolderIdType1;
        String accountHolderId = (String) accountHolderId1;
        // Unboxing throws NullPointerException if the flag arrives as null; the two strings are
        // checked for null just below.
        boolean success = (Boolean) success1;
        Intrinsics.checkNotNullParameter(accountHolderIdType, "accountHolderIdType");
        Intrinsics.checkNotNullParameter(accountHolderId, "accountHolderId");

        switch (mode) {
            case 0: {
                ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) this.activity;

                if (success) {
                    // The amount travels twice: as a decimal string for submitConsultationPayment
                    // (5000 becomes "5000") and as the raw int inside PaymentFlowAction.
                    String amountString = String.valueOf(this.amount);
                    // The trailing 2 here and the 1 passed to ClaimPaymentSubmitter are constants
                    // handed on unchanged.
                    activity.submitConsultationPayment(amountString, new PaymentFlowAction((ClaimPromoCodePayActivity) this.activity, accountHolderIdType, accountHolderId, this.reference, this.amount, this.paymentOption, 2));
                } else {
                    // Failure path: the activity dialog is closed first, then the localized
                    // inactive-status message is shown with accountHolderId as its format
                    // argument.
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String message = activity.getString(R.string.locale_status_is_inactive, accountHolderId);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ConfirmClickListener onOkClickListener = new ConfirmClickListener(1);
                    // The dialog is built only for its side effect; no reference to it is kept.
                    new WaitingDialog(activity, message, onOkClickListener);
                }

                return Unit.INSTANCE;
            }
            default: {
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) this.activity;

                if (success) {
                    activity.payDoctorConsultation(new ClaimPaymentSubmitter((ClaimInsurancePayViaActivity) this.activity, accountHolderIdType, accountHolderId, this.reference, this.amount, this.paymentOption, 1));
                } else {
                    // Same failure handling as mode 0, applied to the insurance screen.
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String message = activity.getString(R.string.locale_status_is_inactive, accountHolderId);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ConfirmClickListener onOkClickListener = new ConfirmClickListener(1);
                    new WaitingDialog(activity, message, onOkClickListener);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
