/*
 * Two-argument callback that takes a reference id and an external id, stores them on the
 * ClaimInsurancePayViaActivity, and then asks the activity to verify the payment status for that
 * reference id with the stored payment tag. The kind given at construction only decides which
 * status callback is built. Kind 0 builds a ClaimInsurancePollHandler that carries the amount, the
 * activity, the reference id and the phone number.
 */
package app.consultation3;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsuranceConfirmHandler extends Lambda implements Function2 {
    public final ClaimInsurancePayViaActivity activity;
    public final int amount;
    public final int kind;
    public final String paymentTag;
    public final String phoneNumber;

    public ClaimInsuranceConfirmHandler(ClaimInsurancePayViaActivity activity, String paymentTag, int amount, String phoneNumber, int kind) {
        // Declares an arity of two for the Kotlin Lambda base, which matches the two arguments of
        // invoke.
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.paymentTag = paymentTag;
        this.amount = amount;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The first argument must be a String reference id and the second a String
                // external id; any other type makes these casts throw ClassCastException.
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
                // The ids are written into the activity's patientName and payerName fields,
                // replacing any earlier values, before the status check starts.
                claimInsurancePayViaActivity.patientName = referenceId;
                claimInsurancePayViaActivity.payerName = externalId;
                claimInsurancePayViaActivity.verifyMtnPaymentStatus(new ClaimInsurancePollHandler(this.amount, claimInsurancePayViaActivity, referenceId, this.phoneNumber), referenceId, this.paymentTag);
                return Unit.INSTANCE;
            }
            default: {
                String referenceId = (String) obj;
                String externalId = (String) obj2;
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
                claimInsurancePayViaActivity.patientName = referenceId;
                claimInsurancePayViaActivity.payerName = externalId;
                // Every kind other than 0 uses ClaimMtnStatusHandler with the same
                // arguments.
                claimInsurancePayViaActivity.verifyMtnPaymentStatus(new ClaimMtnStatusHandler(this.amount, claimInsurancePayViaActivity, referenceId, this.phoneNumber), referenceId, this.paymentTag);
                return Unit.INSTANCE;
            }
        }
    }
}
