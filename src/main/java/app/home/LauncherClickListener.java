/*
 * Dialog button handler that stores a callback on the home activity as its pending callback, then
 * starts the activity's permission launcher with a stored Intent. The callback is set before the
 * launch.
 */
package app.home;

import androidx.activity.result.ActivityResultLauncher;

import com.ixrevio.ui.home.HomeActivity;

import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LauncherClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final Lambda callback;
    public final Intent intent;

    public LauncherClickListener(HomeActivity homeActivity, Function0 function0, Intent intent) {
        this.activity = homeActivity;
        // The Function0 is cast to Lambda, so a Function0 that is not a Lambda fails here with
        // ClassCastException.
        this.callback = (Lambda) function0;
        this.intent = intent;
    }

    /**
     * The clicked button index is ignored, so every button gives the same result.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Lambda callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intent intent = this.intent;
        homeActivity.setPendingCallback((Function0) callback);
        ActivityResultLauncher<Intent> activityResultLauncher = homeActivity.getPermissionLauncher();
        // When the launcher is null nothing is launched, but the pending callback has already been
        // replaced.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent);
        }
    }
}
