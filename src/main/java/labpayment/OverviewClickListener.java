package labpayment;

import android.content.Intent;
import android.view.View;

import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.labPaymentOverview.LabPaymentOverviewActivity;

/**
 * Written from its callers: the two buttons of LabPaymentOverviewActivity. Kind 0 is the back
 * arrow. Kind 1, the pay button, opens PayViaActivity with the order and the extras this screen
 * was opened with (as the lab order checkout opens it); the result comes back through
 * activityResultLauncher.
 */
public final class OverviewClickListener implements View.OnClickListener {
    public final LabPaymentOverviewActivity activity;
    public final int kind;

    public OverviewClickListener(LabPaymentOverviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LabPaymentOverviewActivity activity = this.activity;
        if (this.kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        Intent intent = new Intent(activity, PayViaActivity.class);
        intent.putExtra("lab_order", activity.labOrder);
        intent.putExtra("payment_for", activity.paymentFor);
        intent.putExtra("docId", activity.docId);
        intent.putExtra("labOrderOption", activity.labOrderOption);
        intent.putExtra("consultationId", activity.consultationId);
        activity.activityResultLauncher.launch(intent);
    }
}
