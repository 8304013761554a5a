/*
 * Hands a freshly received access token on to the next claim insurance step. The token, the amount
 * and the chosen payment number are wrapped in a ClaimInsuranceTokenCallback and passed to
 * requestAccessToken. The mode is forwarded unchanged: with 0 that callback routes by paymentFor
 * to lab order or pin-lab payment, and with any other value it starts the doctor consultation
 * payment.
 */
package app.consultation3;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceAccessTokenCallback extends Lambda implements Function1 {

    public final ClaimInsurancePayViaActivity activity;

    public final int amount;

    public final PaymentNumber paymentNumber;

    public final int mode;

    public ClaimInsuranceAccessTokenCallback(
            ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int i, PaymentNumber paymentNumber, int i2
    ) {
        super(1);
        this.mode = i2;
        this.activity = claimInsurancePayViaActivity;
        this.amount = i;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The incoming token is used twice: as the referenceId of the new callback and as the
        // token argument of requestAccessToken.
        Intrinsics.checkNotNullParameter(str, "accessToken");
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        int i = this.amount;
        PaymentNumber paymentNumber = this.paymentNumber;
        switch (this.mode) {
            case 0:
                ClaimInsurancePayViaActivity.requestAccessToken(new ClaimInsuranceTokenCallback(
                        claimInsurancePayViaActivity,
                        str,
                        i,
                        paymentNumber,
                        0
                ), claimInsurancePayViaActivity, str);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so values such as 1 or 5 all pick the consultation
            // path.
            default:
                ClaimInsurancePayViaActivity.requestAccessToken(new ClaimInsuranceTokenCallback(
                        claimInsurancePayViaActivity,
                        str,
                        i,
                        paymentNumber,
                        1
                ), claimInsurancePayViaActivity, str);
                return Unit.INSTANCE;
        }
    }
}
