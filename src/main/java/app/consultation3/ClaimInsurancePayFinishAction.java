/*
 * Callback that hands doctorAbout back to the caller as an OK result and closes the activity,
 * doing nothing if the activity is already finishing or destroyed.
 */
package app.consultation3;

import android.content.Intent;

import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimInsurancePayFinishAction extends Lambda implements Function0 {
    public final ClaimInsurancePayViaActivity activity;

    public ClaimInsurancePayFinishAction(ClaimInsurancePayViaActivity claimInsurancePayViaActivity) {
        super(0);
        this.activity = claimInsurancePayViaActivity;
    }

    @Override
    public final Object invoke() {
        ClaimInsurancePayViaActivity claimInsurancePayViaActivity = this.activity;
        // Skipping a finishing or destroyed activity keeps a late callback from setting a result
        // or finishing it twice.
        if (!claimInsurancePayViaActivity.isFinishing() && !claimInsurancePayViaActivity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", claimInsurancePayViaActivity.doctorAbout);
            Unit unit = Unit.INSTANCE;
            // -1 is Activity.RESULT_OK.
            claimInsurancePayViaActivity.setResult(-1, intent);
            claimInsurancePayViaActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
