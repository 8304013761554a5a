/*
 * Takes the two String results of a token step and continues one of two flows, chosen by the
 * constructor used. Mode 0, for an institution payment, reads the pair as an auth token and a pay
 * token. It then submits a consultation or lab order payment whose continuation polls the status.
 * Mode 1, for a promo code payment, reads the pair as a reference id and an external id, stores
 * both and starts a transaction status check. The extra field holds a PaymentNumber in mode 0 and
 * a phone number String in mode 1.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.payment.callbacks2.MtnTransactionStatusCallback;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTokenCallback extends Lambda implements Function2 {
    // 0: institution payment, otherwise promo code payment
    public final int mode;
    public final BaseActivity activity;
    public final String accessToken;
    public final int amount;
    /**
     * This field is an Object because its content depends on mode. Each constructor stores the
     * type that invoke later casts to for that mode.
     */
    public final Object extra;

    public PaymentTokenCallback(ClaimInstitutionPayActivity claimInstitutionPayActivity, int amount, String accessToken, PaymentNumber paymentNumber) {
        super(2);
        this.mode = 0;
        this.activity = claimInstitutionPayActivity;
        this.amount = amount;
        this.accessToken = accessToken;
        this.extra = paymentNumber;
    }

    public PaymentTokenCallback(ClaimPromoCodePayActivity claimPromoCodePayActivity, String accessToken, int amount, String phoneNumber) {
        super(2);
        this.mode = 1;
        this.activity = claimPromoCodePayActivity;
        this.accessToken = accessToken;
        this.amount = amount;
        this.extra = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String xAuthToken = (String) obj;
                String payToken = (String) obj2;
                Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
                Intrinsics.checkNotNullParameter(payToken, "payToken");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.activity;
                // A paymentFor of 1 submits a consultation payment with a PaymentStatusPoller, and
                // 2 submits a lab order payment with a PaymentPollStarter. Any other value submits
                // nothing.
                int paymentFor = claimInstitutionPayActivity.paymentFor;
                if (paymentFor != 1) {
                    if (paymentFor == 2) {
                        claimInstitutionPayActivity.submitLabOrderPayment(String.valueOf(this.amount), new PaymentPollStarter((ClaimInstitutionPayActivity) this.activity, payToken, this.accessToken, xAuthToken, (PaymentNumber) this.extra, this.amount));
                    }
                } else {
                    claimInstitutionPayActivity.submitConsultationPayment(String.valueOf(this.amount), new PaymentStatusPoller((ClaimInstitutionPayActivity) this.activity, payToken, this.accessToken, xAuthToken, (PaymentNumber) this.extra, this.amount));
                }
                return Unit.INSTANCE;
            }
            default: {
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                Intrinsics.checkNotNullParameter(referenceId, "referenceId");
                Intrinsics.checkNotNullParameter(externalId, "externalId");
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.activity;
                // The ids are stored before the status check. The reference id also keys the check
                // and is passed, with the amount and phone number, into the result callback.
                claimPromoCodePayActivity.referenceId = referenceId;
                claimPromoCodePayActivity.externalId = externalId;
                claimPromoCodePayActivity.checkTransactionStatus(new MtnTransactionStatusCallback(claimPromoCodePayActivity, referenceId, this.amount, (String) this.extra), referenceId, this.accessToken);
                return Unit.INSTANCE;
            }
        }
    }
}
