/*
 * Reacts to a payment interaction on the claim-insurance screen. When the user selects a number,
 * it records the number on the activity, shows a loading indicator and requests a session token,
 * passing a ClaimPayTokenCallback built from the activity, the stored index and the chosen number.
 * Interactions of any other type are ignored.
 */
package app.consultation3;

import app.payment.callbacks.ClaimPayTokenCallback;
import app.payment2.PaymentInteraction;
import app.support.CommonUtilsKt;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsurancePayInteractionHandler extends Lambda implements Function1 {
    public final ClaimInsurancePayViaActivity activity;
    public final int index;

    public ClaimInsurancePayInteractionHandler(ClaimInsurancePayViaActivity activity, int index) {
        super(1);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentInteraction interaction = (PaymentInteraction) obj;
        // Only NumberSelectedInteraction triggers any work; the method returns Unit in every case.
        if (interaction instanceof PaymentInteraction.NumberSelectedInteraction) {
            PaymentInteraction.NumberSelectedInteraction selected = (PaymentInteraction.NumberSelectedInteraction) interaction;
            ClaimInsurancePayViaActivity activity = this.activity;
            activity.paymentNumber = selected.paymentNumber;
            CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
            activity.fetchSessionToken(new ClaimPayTokenCallback(activity, this.index, selected.paymentNumber, 2));
        }
        return Unit.INSTANCE;
    }
}
