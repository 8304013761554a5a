package videocall;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevio.ui.SplashActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.insurance.myInsuranceClaims.MyInsuranceClaimActivity;

/**
 * Dialog button handler shared by two screens, chosen by kind: 1 is the cancel button of the
 * splash screen's biometric error dialog, which leaves the app; 2 is the view-claim button of a
 * pending claim, which opens the consultation history with the live status of pending
 * consultations.
 */
public final class DashboardFetchCoroutine implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DashboardFetchCoroutine(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                // Without biometrics the locked app cannot go on, so cancel closes it.
                SplashActivity activity = (SplashActivity) owner;
                dialog.dismiss();
                activity.finishAffinity();
                break;
            }
            default: {
                MyInsuranceClaimActivity activity = (MyInsuranceClaimActivity) owner;
                dialog.dismiss();
                activity.startActivity(new Intent(activity, ConsultationHistoryActivity.class));
                break;
            }
        }
    }
}
