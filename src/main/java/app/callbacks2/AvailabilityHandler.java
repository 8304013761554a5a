/*
 * Maps a BiometricStatus to the splash screen's next step. Success opens a biometric prompt and
 * hands the stored continuation to a SplashStatusCallback rather than calling it. EnrollNeeded
 * runs the continuation at once. Failure shows a message containing the failure text and then runs
 * the continuation. Any other status does nothing, and the continuation is not run.
 */
package app.callbacks2;

import app.support.BiometricHelper;
import app.support.BiometricStatus;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.ui.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AvailabilityHandler extends Lambda implements Function1 {

    public final SplashActivity activity;
    /**
     * Continuation for the splash flow; it is stored as FunctionReferenceImpl and cast back to
     * Function0 when called or passed on.
     */
    public final FunctionReferenceImpl callback;

    public AvailabilityHandler(SplashActivity activity, Function0<Unit> callback) {
        super(1);
        this.activity = activity;
        // The callback must be an FunctionReferenceImpl instance; any other Function0 throws ClassCastException
        // here.
        this.callback = (FunctionReferenceImpl) callback;
    }

    @Override
    public Object invoke(Object obj) {
        BiometricStatus availability = (BiometricStatus) obj;
        // A null status is rejected here before any branch runs.
        Intrinsics.checkNotNullParameter(availability, "availability");
        SplashActivity activity = this.activity;
        FunctionReferenceImpl callback = this.callback;
        // Compared with the Success singleton by equals, so only that object opens the prompt.
        if (availability.equals(BiometricStatus.Success.INSTANCE)) {
            String title = activity.getString(R.string.topAuthenticationText);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String subtitle = activity.getString(R.string.subTopAuthenticationText);
            Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
            // The continuation is not called here; it is handed to SplashStatusCallback.
            BiometricHelper.authenticate(activity, title, subtitle, new SplashStatusCallback(activity, (Function0<Unit>) callback));
        } else {
            if (availability instanceof BiometricStatus.EnrollNeeded) {
                ((Function0) callback).invoke();
            } else if (availability instanceof BiometricStatus.Failure) {
                // The failure's message is the single format argument of
                // bioauth_failed_info_display.
                String errorInfoString = activity.getString(R.string.bioauth_failed_info_display, new Object[]{((BiometricStatus.Failure) availability).message});
                Intrinsics.checkNotNullExpressionValue(errorInfoString, "getString(...)");
                // The message is shown first, then the continuation still runs, so a failure does
                // not stop the flow from going on.
                CommonUtilsKt.showMessage(activity, errorInfoString, true, true);
                ((Function0) callback).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
