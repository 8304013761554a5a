/*
 * Runnable that performs one of two deferred actions on a ClaimInsurancePayViaActivity, chosen by
 * the action code fixed at construction. Code 0 clicks the bound submit button in code, and every
 * other code calls the activity's static resumePaymentFlow.
 */
package app.consultation3;

import app.ui.binding.ActivityClaimInsurancePayViaBinding;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimInsuranceDeferredClick implements Runnable {
    public final int actionType;

    public final ClaimInsurancePayViaActivity activity;

    public ClaimInsuranceDeferredClick(ClaimInsurancePayViaActivity claimInsurancePayViaActivity, int actionType) {
        this.actionType = actionType;
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public void run() {
        ClaimInsurancePayViaActivity activity = this.activity;
        switch (this.actionType) {
            case 0: {
                ActivityClaimInsurancePayViaBinding binding = activity.binding;
                if (binding == null) {
                    // binding is assigned after construction, so running before it exists throws
                    // Kotlin's uninitialized-property exception; throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.submitButton.performClick();
                return;
            }
            default:
                ClaimInsurancePayViaActivity.resumePaymentFlow(activity);
                return;
        }
    }
}
