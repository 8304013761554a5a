/*
 * Deferred MTN payment request for the claim screen. invoke calls payWithMtn with the reference
 * id, the account holder id and type, the amount as text, the option's id and the activity's
 * transactionId. The mode only chooses which callback receives the result. Mode 0 uses
 * PaymentReferenceHandler, which stores the returned ids and starts status checks; any other mode
 * uses ClaimInsuranceConfirmHandler.
 */
package app.consultation3;

import com.ixrevio.entities.PaymentOption;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimPaymentSubmitter extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final ClaimInsurancePayViaActivity activity;
    public final String referenceId;
    public final String accountHolderId;
    public final String accountHolderType;
    public final int amount;
    public final PaymentOption option;

    public ClaimPaymentSubmitter(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2, String str3, int i, PaymentOption paymentOption, int i2) {
        super(0);
        this.mode = i2;
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.accountHolderId = str2;
        this.accountHolderType = str3;
        this.amount = i;
        this.option = paymentOption;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PaymentOption paymentOption = this.option;
                int i = this.amount;
                String strValueOf = String.valueOf(i);
                int id = paymentOption.getId();
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
                // transactionId is read when invoke runs, so a value set on the activity after
                // construction is the one sent.
                String str = claimInsurancePayViaActivity.transactionId;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = this.activity;
                String str2 = this.accountHolderType;
                String str3 = this.accountHolderId;
                // The callback receives accountHolderType in its externalId slot and
                // accountHolderId as its payload. PaymentReferenceHandler later passes the type to
                // verifyMtnPaymentStatus and the id to ClaimMtnStatusHandler for the waiting view.
                claimInsurancePayViaActivity.payWithMtn(this.referenceId, str3, str2, strValueOf, id, str, new PaymentReferenceHandler(i, claimInsurancePayViaActivity2, str2, str3));
                break;
            default:
                int i2 = this.amount;
                String strValueOf2 = String.valueOf(i2);
                int id2 = this.option.getId();
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity3 = this.activity;
                int i3 = 1;
                this.activity.payWithMtn(this.referenceId, this.accountHolderId, this.accountHolderType, strValueOf2, id2, claimInsurancePayViaActivity3.transactionId, new ClaimInsuranceConfirmHandler(claimInsurancePayViaActivity3, this.accountHolderType, i2, this.accountHolderId, i3));
                break;
        }
        return Unit.INSTANCE;
    }
}
