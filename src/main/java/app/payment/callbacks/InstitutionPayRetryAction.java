/*
 * A no-argument callback bound to the institution payment screen, where the case id picks one of
 * two actions. Case 0 starts a payment for the amount "0.0". Any other id asks for authorization
 * again, using the tokens already stored on that screen.
 */
package app.payment.callbacks;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InstitutionPayRetryAction extends Lambda implements Function0 {
    public final ClaimInstitutionPayActivity $mobileNumber;
    /**
     * Set once at construction. Only 0 has its own branch; every other value, for example 1 or 7,
     * takes the default branch.
     */
    public final int $caseId;

    public InstitutionPayRetryAction(ClaimInstitutionPayActivity claimInstitutionPayActivity, int n2) {
        super(0);
        this.$caseId = n2;
        this.$mobileNumber = claimInstitutionPayActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseId) {
            case 0: {
                ClaimInstitutionPayActivity.payWithAmount(this.$mobileNumber, "0.0");
                return Unit.INSTANCE;
            }
            default: {
                ClaimInstitutionPayActivity claimInstitutionPayActivity = this.$mobileNumber;
                // Only retries while the screen is alive and all three tokens are present
                if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed() && !StringsKt.isBlank(claimInstitutionPayActivity.payerAccountId) && !StringsKt.isBlank(claimInstitutionPayActivity.authToken) && !StringsKt.isBlank(claimInstitutionPayActivity.paymentToken)) {
                    String string2 = claimInstitutionPayActivity.authToken;
                    String string3 = claimInstitutionPayActivity.payerAccountId;
                    // Both strings are read after the guard has passed, so neither is blank here.
                    // The new handler is given the same screen instance that $mobileNumber holds.
                    claimInstitutionPayActivity.requestAuthorization(new MtnResponseHandler(claimInstitutionPayActivity), string2, string3);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
