package app.payment.callbacks;

import android.content.Intent;
import android.view.KeyEvent;


import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view field is typed KeyEvent.Callback because both Activity and View implement it. Mode 0
 * holds an activity and any other mode holds a RecyclerView; the cast depends on the mode.
 * (The RecyclerView mode, zendesk's message log scroll, stands in ResultOrScrollActionLibraryCases.)
 */
public final class ResultOrScrollAction extends Lambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ KeyEvent.Callback view;
    public final /* synthetic */ Object data;

    public /* synthetic */ ResultOrScrollAction(KeyEvent.Callback callback, Object obj, int i) {
        super(0);
        this.mode = i;
        this.view = callback;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ClaimInstitutionPayActivity claimInstitutionPayActivity = (ClaimInstitutionPayActivity) this.view;
                // Skipped once the activity is finishing or destroyed, so a late callback neither
                // sets a result nor finishes again.
                if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed()) {
                    Intent intent = new Intent();
                    intent.putExtra("labData", claimInstitutionPayActivity.labOrder);
                    intent.putExtra("paymentData", ((PaymentLaboratoryResponse) this.data).getPaymentLaboratoryResponseData());
                    Unit unitVar = Unit.INSTANCE;
                    claimInstitutionPayActivity.setResult(-1, intent);
                    claimInstitutionPayActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
