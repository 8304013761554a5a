/*
 * Two-argument callback reused at three payment steps, chosen by mode. Mode 0, set by the claim
 * constructor, and any mode other than 0 or 1 receive an MTN reference id and external id, store
 * both on the activity and start a status check. That check's result goes to ClaimMtnStatusHandler
 * in mode 0 and to PayViaMtnStatusHandler otherwise. Mode 1 receives an X-Auth token and a pay
 * token and runs a PaymentStartAction with the stored payment number.
 */
package app.consultation3;

import app.callbacks2.BaseActivity;
import app.payment.callbacks.PaymentStartAction;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentReferenceHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int mode;
    public final BaseActivity owner;
    public final String externalId;
    public final int amount;
    /**
     * An account holder id String in the status-check modes and a PaymentNumber in mode 1. The
     * casts in invoke rely on this.
     */
    public final Object payload;

    public PaymentReferenceHandler(int i, ClaimInsurancePayViaActivity claimInsurancePayViaActivity, String str, String str2) {
        super(2);
        this.mode = 0;
        this.owner = claimInsurancePayViaActivity;
        this.externalId = str;
        this.amount = i;
        this.payload = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the constructor's externalId string, which is sent as the third argument of
        // verifyMtnPaymentStatus in both status-check modes.
        String referenceId = this.externalId;
        int i = this.amount;
        Object obj3 = this.payload;
        BaseActivity baseActivity = this.owner;
        switch (this.mode) {
            case 0:
                String referenceId2 = (String) obj;
                String externalId = (String) obj2;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) baseActivity;
                // The returned ids are saved on the activity, and the new reference id is also
                // handed to the status handler it creates.
                claimInsurancePayViaActivity.mtnReferenceId = referenceId2;
                claimInsurancePayViaActivity.mtnExternalId = externalId;
                claimInsurancePayViaActivity.verifyMtnPaymentStatus(new ClaimMtnStatusHandler(i, claimInsurancePayViaActivity, referenceId2, (String) obj3), referenceId2, referenceId);
                break;
            case 1:
                String xAuthToken = (String) obj;
                String payToken = (String) obj2;
                PayViaActivity payViaActivity = (PayViaActivity) baseActivity;
                payViaActivity.runPaymentStep(new PaymentStartAction(payViaActivity, payToken, referenceId, xAuthToken, (PaymentNumber) obj3, i, 2));
                break;
            default:
                String referenceId3 = (String) obj;
                String externalId2 = (String) obj2;
                PayViaActivity payViaActivity2 = (PayViaActivity) baseActivity;
                payViaActivity2.mtnReferenceId = referenceId3;
                payViaActivity2.mtnExternalId = externalId2;
                payViaActivity2.verifyMtnPaymentStatus(new PayViaMtnStatusHandler(payViaActivity2, referenceId3, (String) obj3, i), referenceId3, referenceId);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Here the mode comes from the caller, while the claim constructor always sets mode 0.
     */
    public PaymentReferenceHandler(PayViaActivity payViaActivity, String str, Object obj, int i, int i2) {
        super(2);
        this.mode = i2;
        this.owner = payViaActivity;
        this.externalId = str;
        this.payload = obj;
        this.amount = i;
    }
}
