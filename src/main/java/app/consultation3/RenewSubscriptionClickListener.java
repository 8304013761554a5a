/*
 * Click handler for a renewal dialog in PayViaActivity. It dismisses the dialog, then, when
 * clearRenewFlag is set, blanks should_renew_subscription in the AuthPrefs preferences. Last, it
 * posts a DispatchTask carrying the stored intent and the activity to the main thread, to run 300
 * ms later.
 */
package app.consultation3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixrevio.ui.consultation.PayViaActivity;

import app.tasks.DispatchTask;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class RenewSubscriptionClickListener implements View.OnClickListener {
    public final boolean clearRenewFlag;
    public final AlertDialog dialog;
    public final Intent intent;
    public final PayViaActivity activity;

    public RenewSubscriptionClickListener(AlertDialog b_22, boolean z10, PayViaActivity payViaActivity, Intent intent2) {
        this.dialog = b_22;
        this.clearRenewFlag = z10;
        this.activity = payViaActivity;
        this.intent = intent2;
    }

    public final void onClick(View view) {
        int i11 = PayViaActivity.DEFAULT_INT;
        AppCompatDialog appDialog = this.dialog;
        PayViaActivity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        appDialog.dismiss();
        // The flag is written as an empty string rather than removed, and apply() saves it in the
        // background without blocking the click.
        if (this.clearRenewFlag) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPrefs", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            sharedPreferences.edit().putString("should_renew_subscription", "").apply();
        }
        // The Handler is bound to the main looper, so the task runs on the UI thread 300 ms after
        // the click, after the dismissal above.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(16, this.intent, context), 300);
    }
}
