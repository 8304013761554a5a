package app.doctordetail.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Dialog button handler that stores the callback and launches the intent for a result.
 */
public final class LaunchIntentClickListener implements DialogInterface.OnClickListener {
    public final DoctorDetailActivity activity;
    public final Xb.l_2 callback;
    public final Intent intent;

    public LaunchIntentClickListener(DoctorDetailActivity activity, Wb.a_2 callback, Intent intent) {
        this.activity = activity;
        this.callback = (Xb.l_2) callback;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
        DoctorDetailActivity activity = this.activity;
        Xb.k_2.f(activity, "this$0");
        Xb.l_2 callback = this.callback;
        Xb.k_2.f(callback, "$callback");
        Intent intent = this.intent;
        // Stored before launching, so the action is available when the launched screen returns.
        activity.onCallDialogDismiss = callback;
        ActivityResultLauncher<Intent> resultLauncher = activity.resultLauncher;
        // With no launcher set, the callback is still stored but nothing is launched.
        if (resultLauncher != null) {
            resultLauncher.launch(intent, null);
        }
    }
}
