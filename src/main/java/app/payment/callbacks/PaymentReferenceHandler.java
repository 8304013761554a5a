/*
 * A two-argument callback that receives the reference id and external id of a requested payment.
 * It records both on ClaimInstitutionPayActivity and then calls checkMtnPaymentStatus for that
 * reference. The result goes to an MtnStatusHandler built with the same reference id, amount and
 * holder id, so completion is reported against the reference just received.
 */
package app.payment.callbacks;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentReferenceHandler extends Lambda implements Function2 {
    public final ClaimInstitutionPayActivity activity;
    public final String accessToken;
    public final int amount;
    public final String accountHolderId;

    public PaymentReferenceHandler(ClaimInstitutionPayActivity claimInstitutionPayActivity, String accessToken, int amount, String accountHolderId) {
        super(2);
        this.activity = claimInstitutionPayActivity;
        this.accessToken = accessToken;
        this.amount = amount;
        this.accountHolderId = accountHolderId;
    }

    @Override
    public final Object invoke(Object referenceValue, Object externalValue) {
        String referenceId = (String) referenceValue;
        String externalId = (String) externalValue;
        Intrinsics.checkNotNullParameter(referenceId, "referenceId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Both ids are stored on the activity before the status check starts, so they are already
        // in place whatever the check's handler does.
        claimInstitutionPayActivity.referenceId = referenceId;
        claimInstitutionPayActivity.externalId = externalId;
        claimInstitutionPayActivity.checkMtnPaymentStatus(new MtnStatusHandler(claimInstitutionPayActivity, referenceId, this.amount, this.accountHolderId), referenceId, this.accessToken);
        return Unit.INSTANCE;
    }
}
