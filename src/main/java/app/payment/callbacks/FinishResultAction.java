/*
 * Closes a ClaimInstitutionPayActivity with result code -1 (Activity.RESULT_OK) and returns an
 * Intent that carries the activity's doctorAbout value under the key "doctorAbout".
 */
package app.payment.callbacks;

import android.content.Intent;

import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final ClaimInstitutionPayActivity activity;

    public FinishResultAction(ClaimInstitutionPayActivity claimInstitutionPayActivity) {
        super(0);
        this.activity = claimInstitutionPayActivity;
    }

    @Override
    public final Unit invoke() {
        ClaimInstitutionPayActivity claimInstitutionPayActivity = this.activity;
        // Skipped when the activity is already finishing or destroyed, so a late call neither sets
        // a result nor finishes it twice.
        if (!claimInstitutionPayActivity.isFinishing() && !claimInstitutionPayActivity.isDestroyed()) {
            Intent intent = new Intent();
            intent.putExtra("doctorAbout", claimInstitutionPayActivity.doctorAbout);
            Unit unit = Unit.INSTANCE;
            claimInstitutionPayActivity.setResult(-1, intent);
            claimInstitutionPayActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
