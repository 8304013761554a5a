/*
 * Dialog button listener that stores the given callback on the activity as onCallDialogDismiss and
 * then launches the held intent through the activity's result launcher.
 */
package app.doctordetail.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;

public final class LaunchIntentClickListener implements DialogInterface.OnClickListener {
    public final DoctorDetailActivity activity;
    public final Function0 callback;
    public final Intent intent;

    public LaunchIntentClickListener(DoctorDetailActivity activity, Function0 callback, Intent intent) {
        this.activity = activity;
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int actionType = DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
        DoctorDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intent intent = this.intent;
        // The stored callback replaces whatever onCallDialogDismiss held before. It is assigned
        // before the launch, so it is in place before any result can arrive.
        activity.onCallDialogDismiss = callback;
        ActivityResultLauncher<Intent> resultLauncher = activity.resultLauncher;
        // When resultLauncher is null nothing launches, but the callback has already been stored.
        if (resultLauncher != null) {
            // A null ActivityOptionsCompat launches with default options.
            resultLauncher.launch(intent, null);
        }
    }
}
