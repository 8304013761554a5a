package app.payment.callbacks;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

/**
 * Receives the reference and external ids of a new MTN request and starts polling its status.
 */
public final class PaymentReferenceHandler extends Xb.l_2 implements Wb.p_2 {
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
        Xb.k_2.f(referenceId, "referenceId");
        Xb.k_2.f(externalId, "externalId");
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Stored on the activity before the status check starts. The status handler also gets the
        // reference id, for completePayment.
        claimInstitutionPayActivity.referenceId = referenceId;
        claimInstitutionPayActivity.externalId = externalId;
        claimInstitutionPayActivity.checkMtnPaymentStatus(new MtnStatusHandler(claimInstitutionPayActivity, referenceId, this.amount, this.accountHolderId), referenceId, this.accessToken);
        return Jb.D_2.a;
    }
}
