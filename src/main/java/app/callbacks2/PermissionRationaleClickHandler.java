/*
 * When a dialog button is clicked, starts the biometric prompt on the splash screen. It uses the
 * same title and subtitle strings as the Success path of AvailabilityHandler. The stored
 * continuation is wrapped in a new SplashStatusCallback. The dialog and the pressed button are
 * ignored, so any button wired to this handler starts the prompt.
 */
package app.callbacks2;

import android.content.DialogInterface;

import app.support.BiometricHelper;
import com.ixrevio.R;
import com.ixrevio.ui.SplashActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PermissionRationaleClickHandler implements DialogInterface.OnClickListener {

    public final SplashActivity activity;
    /**
     * Continuation passed on to SplashStatusCallback; this handler never calls it directly.
     */
    public final FunctionReferenceImpl onConfirm;

    public PermissionRationaleClickHandler(SplashActivity activity, Function0 onConfirm) {
        this.activity = activity;
        // onConfirm must be an FunctionReferenceImpl; any other Function0 throws ClassCastException.
        this.onConfirm = (FunctionReferenceImpl) onConfirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FunctionReferenceImpl onConfirm = this.onConfirm;
        String title = activity.getString(R.string.topAuthenticationText);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = activity.getString(R.string.subTopAuthenticationText);
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
        // A new SplashStatusCallback is built on each click, so repeated clicks each start their
        // own prompt.
        BiometricHelper.authenticate(activity, title, subtitle, new SplashStatusCallback(activity, (Function0) onConfirm));
    }
}
