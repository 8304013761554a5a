/*
 * Runs one fixed action on a stored target when called with no arguments. An integer type code
 * picks the action, and the target is cast to the class that action needs.
 * InsurancePartnersHandler builds one with type 0 as the action of its error dialog.
 */
package app.ui.listeners;

import app.ui.callbacks3.ViewLambda;


import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback whose action on {@link #target} is chosen by {@link #type}. (The library
 * cases R8 merged here are in ActivityActionLibraryCases, out of the build.)
 */
public final class ActivityAction extends Lambda implements Function0 {
    /**
     * Only 0, 3 and 4 have their own cases; every other value, 1 and 2 included, takes the default
     * branch.
     */
    public final int type;
    public final Object target;

    public ActivityAction(Object obj, int type) {
        super(0);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((UploadNewPrescriptionActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                ((ConsultationChatActivity) this.target).finish();
                return Unit.INSTANCE;
            case 4:
                // Passes on whatever the ViewLambda returns, while the other branches return Unit.
                return ((ViewLambda) this.target).invoke();
            default:
                // For any unlisted type, the target must be a ClaimInsurancePayViaActivity, or
                // this cast throws ClassCastException.
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) this.target;
                claimInsurancePayViaActivity.startPaymentOption(claimInsurancePayViaActivity.labOrderOption, "0.00");
                return Unit.INSTANCE;
        }
    }
}
