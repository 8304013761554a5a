/*
 * One dialog click listener serves two cases, chosen by the kind set in the constructor. Kind 0
 * (App constructor) reopens the biometric dialog with the stored ResetFlagAction. Kind 1
 * (HomeActivity constructor) records that the overlay permission was declined, runs the stored
 * callback and then clears the activity's pending callback. The context and callback fields are
 * typed loosely and cast back in onClick according to kind.
 */
package app.faq.binding;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.home.NoOpLambda;
import com.ixrevio.App;
import com.ixrevio.ResetFlagAction;
import com.ixrevio.ui.home.HomeActivity;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Lambda callback;
    public final ContextWrapper context;
    /**
     * 0 means the App/ResetFlagAction pairing and 1 the HomeActivity/Function0 pairing; the casts
     * in onClick rely on this matching the constructor that was used.
     */
    public final int kind;

    public DialogClickHandler(App app, ResetFlagAction resetFlagAction) {
        this.kind = 0;
        this.context = app;
        this.callback = resetFlagAction;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Lambda lambda = this.callback;
        ContextWrapper contextWrapper = this.context;
        switch (this.kind) {
            case 0:
                App app = (App) contextWrapper;
                Intrinsics.checkNotNullParameter(app, "this$0");
                // The dialog and the pressed button are ignored, so every click of kind 0 restarts
                // the biometric prompt.
                App.showBiometricDialog(app, (ResetFlagAction) lambda);
                return;
            default:
                int i2 = HomeActivity.DEFAULT_TAB;
                HomeActivity activity = (HomeActivity) contextWrapper;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(lambda, "$callback");
                // Mode 0 is Context.MODE_PRIVATE; apply() writes the flag asynchronously, so the
                // callback below can run before the value reaches disk.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("draw_over_other_app_permission_denied", true).apply();
                ((Function0) lambda).invoke();
                // After the callback, the activity's pending callback is replaced by the shared
                // no-op.
                activity.setPendingCallback(NoOpLambda.INSTANCE);
                return;
        }
    }

    /**
     * A callback that is not a Lambda subclass fails the cast here with ClassCastException.
     */
    public DialogClickHandler(HomeActivity context, Function0 callback) {
        this.kind = 1;
        this.context = context;
        this.callback = (Lambda) callback;
    }
}
