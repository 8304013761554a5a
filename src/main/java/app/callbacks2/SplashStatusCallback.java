/*
 * Turns a biometric authentication status into the splash screen's next step. An error shows an
 * alert dialog: its action button passes the stored callback to a PermissionRationaleClickHandler,
 * and its cancel button is wired to a DashboardFetchCoroutine. A Failed status does nothing. A
 * Succeeded status runs the callback directly.
 */
package app.callbacks2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.BiometricAuthResult;
import app.support.CommonUtilsKt;
import com.ixrevio.ui.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import videocall.DashboardFetchCoroutine;

public final class SplashStatusCallback extends Lambda implements Function1 {
    public final SplashActivity activity;
    /**
     * The continuation to run after authentication. It is invoked directly on success and handed
     * to the dialog's action handler on error.
     */
    public final FunctionReferenceImpl callback;

    public SplashStatusCallback(SplashActivity activity, Function0<Unit> callback) {
        super(1);
        this.activity = activity;
        // The callback must be a FunctionReferenceImpl, or this cast throws ClassCastException.
        this.callback = (FunctionReferenceImpl) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        BiometricAuthResult status = (BiometricAuthResult) obj;
        Intrinsics.checkNotNullParameter(status, "status");
        boolean z10 = status instanceof BiometricAuthResult.Error;
        FunctionReferenceImpl functionReferenceBase = callback;
        if (z10) {
            SplashActivity splashActivity = this.activity;
            String string = splashActivity.getString(com.ixrevio.R.string.biometrics_app_not_available_message);
            // Example: code 10 gives the device-not-supported message with the go-back title,
            // while any other code, say 7, gives the error's own message with the action button
            // title.
            int i = ((BiometricAuthResult.Error) status).code;
            // error code 10 gets its own message and button title
            String string2 = i == 10 ? splashActivity.getString(com.ixrevio.R.string.biometrics_device_not_supported_message) : ((BiometricAuthResult.Error) status).message;
            String string3 = i == 10 ? splashActivity.getString(com.ixrevio.R.string.biometrics_go_back_button_title) : splashActivity.getString(com.ixrevio.R.string.biometrics_action_button_title);
            // getString returns a non-null string, so this only asserts it before the dialog
            // builder takes it.
            Intrinsics.checkNotNull(string3);
            CommonUtilsKt.buildAlertDialog(splashActivity, string, string2, false, null, string3, new PermissionRationaleClickHandler(splashActivity, (Function0<Unit>) functionReferenceBase), true, splashActivity.getString(com.ixrevio.R.string.biometrics_cancel_button_title), new DashboardFetchCoroutine(splashActivity, 1), null, 3596);
        } else {
            // Failed returns early, so no dialog is shown and the callback is not run.
            if (status.equals(BiometricAuthResult.Failed.INSTANCE)) {
                return Unit.INSTANCE;
            }
            // A status that matches none of the cases above also falls through with no action.
            if ((status instanceof BiometricAuthResult.Succeeded)) {
                ((Function0<Unit>) functionReferenceBase).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
