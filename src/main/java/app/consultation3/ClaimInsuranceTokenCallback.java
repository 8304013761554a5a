/*
 * Receives the two tokens from the token request and starts the matching claim insurance payment.
 * With mode 0, the activity's paymentFor picks the call: 1 runs payLabOrder, 2 runs payPinLab, and
 * any other value starts nothing. Both of those calls get a PaymentStartAction2 built from the
 * tokens, the reference, the amount and the number. Any other mode runs payDoctorConsultation with
 * a PaymentDeferredAction carrying the same values.
 */
package app.consultation3;

import app.payment.callbacks.PaymentStartAction2;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceTokenCallback extends Lambda implements Function2 {

    public final ClaimInsurancePayViaActivity activity;

    /**
     * When created by ClaimInsuranceAccessTokenCallback, this holds the access token string that
     * callback received.
     */
    public final String referenceId;

    public final int amount;

    public final PaymentNumber paymentNumber;

    public final int mode;

    public ClaimInsuranceTokenCallback(
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity,
            String str,
            int i,
            PaymentNumber paymentNumber,
            int i2
    ) {
        super(2);
        this.mode = i2;
        this.activity = claimInsurancePayViaActivity;
        this.referenceId = str;
        this.amount = i;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Both tokens are checked for null first; a null argument throws here, so no
                // payment call starts.
                Intrinsics.checkNotNullParameter(str, "xAuthToken");
                Intrinsics.checkNotNullParameter(str2, "payToken");
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
                // paymentFor is read when the tokens arrive, not when the request began, so a
                // later change to it still affects the routing; e.g. paymentFor 3 returns Unit
                // without any payment call.
                int i = claimInsurancePayViaActivity.paymentFor;
                if (i != 1) {
                    if (i == 2) {
                        // Both branches pass payToken first and xAuthToken after the reference,
                        // the same order PaymentStartAction2 receives in each case.
                        claimInsurancePayViaActivity.payPinLab(new PaymentStartAction2(
                                claimInsurancePayViaActivity,
                                str2,
                                this.referenceId,
                                str,
                                this.amount,
                                this.paymentNumber,
                                2
                        ));
                    }
                } else {
                    claimInsurancePayViaActivity.payLabOrder(new PaymentStartAction2(
                            claimInsurancePayViaActivity,
                            str2,
                            this.referenceId,
                            str,
                            this.amount,
                            this.paymentNumber,
                            2
                    ));
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "xAuthToken");
                Intrinsics.checkNotNullParameter(str4, "payToken");
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity2 = this.activity;
                // Here PaymentDeferredAction takes the amount and number first, then payToken
                // before the reference and xAuthToken.
                claimInsurancePayViaActivity2.payDoctorConsultation(new PaymentDeferredAction(
                        this.amount,
                        this.paymentNumber,
                        claimInsurancePayViaActivity2,
                        str4,
                        this.referenceId,
                        str3
                ));
                return Unit.INSTANCE;
        }
    }
}
