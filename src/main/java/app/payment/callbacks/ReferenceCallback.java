/*
 * Takes a reference id and an external id for a payment request, stores both on the activity, then
 * checks the transaction status with the stored access token. Mode decides both the activity type
 * the stored BaseActivity is cast to and the result callback. An institution payment gets
 * MtnResponseCallback, and a promo code payment gets MtnPaymentResultHandler. The amount and phone
 * number pass through unchanged to that callback.
 */
package app.payment.callbacks;

import app.callbacks2.BaseActivity;
import app.payment.callbacks2.MtnPaymentResultHandler;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferenceCallback extends Lambda implements Function2 {
    // 0: institution payment, otherwise promo code payment
    public final int mode;
    public final BaseActivity activity;
    public final String $accessToken;
    public final int $amount;
    public final String $phoneNumber;

    public ReferenceCallback(BaseActivity activity, String accessToken, int amount, String phoneNumber, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
        this.$accessToken = accessToken;
        this.$amount = amount;
        this.$phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                Intrinsics.checkNotNullParameter(referenceId, "referenceId");
                Intrinsics.checkNotNullParameter(externalId, "externalId");
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.activity;
                // Both ids are set on the activity before the status check is started.
                claimInstitutionPayActivity.referenceId = referenceId;
                claimInstitutionPayActivity.externalId = externalId;
                // The reference id keys the status lookup. The new MtnResponseCallback receives
                // the amount and phone number for its polling label and for completion.
                claimInstitutionPayActivity.checkTransactionStatus(new MtnResponseCallback(claimInstitutionPayActivity, referenceId, this.$amount, this.$phoneNumber), referenceId, this.$accessToken);
                return Unit.INSTANCE;
            }
            default: {
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                Intrinsics.checkNotNullParameter(referenceId, "referenceId");
                Intrinsics.checkNotNullParameter(externalId, "externalId");
                ClaimPromoCodePayActivity claimPromoCodePayActivity = (ClaimPromoCodePayActivity) this.activity;
                claimPromoCodePayActivity.referenceId = referenceId;
                claimPromoCodePayActivity.externalId = externalId;
                // The promo code flow mirrors mode 0 but uses a different result handler.
                claimPromoCodePayActivity.checkTransactionStatus(new MtnPaymentResultHandler(claimPromoCodePayActivity, referenceId, this.$amount, this.$phoneNumber), referenceId, this.$accessToken);
                return Unit.INSTANCE;
            }
        }
    }
}
