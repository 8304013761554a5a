package pinlab;

import android.view.View;

import com.ixrevio.ui.labOderDraft.pinLab.paymentSummary.PinLabPaymentOverviewActivity;
import com.ixrevio.ui.labOderDraft.pinLab.paymentSummary.PinLabPaymentOverviewActivity$PayNowAction;

/**
 * Written from its callers: the two buttons of PinLabPaymentOverviewActivity. Kind 0 is the back
 * arrow; kind 1 the pay button, which runs PayNowAction (books a zero total at once, else opens
 * PayViaActivity).
 */
public final class PinLabClickListener implements View.OnClickListener {
    public final PinLabPaymentOverviewActivity activity;
    public final int kind;

    public PinLabClickListener(PinLabPaymentOverviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            new PinLabPaymentOverviewActivity$PayNowAction(this.activity).invoke();
        }
    }
}
