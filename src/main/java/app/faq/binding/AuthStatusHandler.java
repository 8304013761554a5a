/*
 * Reacts to a biometric authentication result. A success runs the stored ResetFlagAction. An error
 * shows an alert on the app's current activity: the positive button reopens the biometric prompt
 * through DialogClickHandler, and the negative button ends the process through
 * ProcessKillClickListener. The same ResetFlagAction is handed to the dialog handler, so a retry
 * that later succeeds still reaches it.
 */
package app.faq.binding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.BaseActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.support.BiometricAuthResult;
import app.support.CommonUtilsKt;
import com.ixrevio.App;
import com.ixrevio.ResetFlagAction;

public final class AuthStatusHandler extends Lambda implements Function1 {
    public final App app;
    public final ResetFlagAction callback;

    public AuthStatusHandler(App app, ResetFlagAction resetFlagAction) {
        super(1);
        this.app = app;
        this.callback = resetFlagAction;
    }

    @Override
    public final Object invoke(Object obj) {
        BiometricAuthResult status = (BiometricAuthResult) obj;
        Intrinsics.checkNotNullParameter(status, "status");
        boolean isError = status instanceof BiometricAuthResult.Error;
        ResetFlagAction resetFlagAction = this.callback;
        if (isError) {
            App app = this.app;
            BaseActivity baseActivity = app.currentActivity;
            // With no current activity there is nothing to attach the dialog to, so the error is
            // dropped and the callback does not run for this result.
            if (baseActivity != null) {
                String title = app.getString(2131951785);
                BiometricAuthResult.Error error = (BiometricAuthResult.Error) status;
                int code = error.code;
                // Code 10: no biometrics enrolled, so offer the settings screen
                String message = code == 10 ? app.getString(2131951788) : error.message;
                // Code 10 pairs its own message with a different positive label; any other code
                // shows the error's own message with the default positive label.
                String positiveLabel = code == 10 ? app.getString(2131953254) : app.getString(2131951668);
                Intrinsics.checkNotNull(positiveLabel);
                // The positive button gets the same app and callback, so a retry shows the
                // biometric dialog again and leads back into this handler.
                DialogClickHandler clickHandler = new DialogClickHandler(app, resetFlagAction);
                String negativeLabel = app.getString(2131951834);
                Intrinsics.checkNotNullExpressionValue(negativeLabel, "getString(...)");
                CommonUtilsKt.buildAlertDialog(baseActivity, title, message, false, null, positiveLabel, clickHandler, true, negativeLabel, new ProcessKillClickListener(), null, 3596);
            }
        } else if (!status.equals(BiometricAuthResult.Failed.INSTANCE) && (status instanceof BiometricAuthResult.Succeeded)) {
            resetFlagAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
