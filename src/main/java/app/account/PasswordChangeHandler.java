/*
 * A Kotlin one-argument function object built in Java: it keeps the screen and the entered new
 * password from construction, and each invocation branches on a retrofit Response.
 */
package app.account;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.settings.ChangePasswordActivity;

import app.support.CommonUtilsKt;
import app.support.RememberMePrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/**
 * Handles the change-password response: the loader closes; on success the remembered login takes
 * the new password, the server's message shows and the screen closes; otherwise the error shows
 * and the screen stays for another try.
 */
public final class PasswordChangeHandler extends Lambda implements Function1 {
    public final ChangePasswordActivity activity;
    public final String newPassword;

    public PasswordChangeHandler(ChangePasswordActivity activity, String newPassword) {
        // Declares arity one for Kotlin's Lambda base.
        super(1);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public Object invoke(Object result) {
        Response response = (Response) result;
        ChangePasswordActivity activity = this.activity;
        // Runs before any branch, so the loader closes on every outcome.
        CommonUtilsKt.dismissActivityDialog(activity);
        // Only a 2xx response yields a parsed body; anything else reaches errorMessage below.
        BaseResponse body = response != null && response.isSuccessful() ? (BaseResponse) response.body() : null;
        // HTTP success alone is not enough: a 2xx body with another status shows its message as an
        // error.
        if (body != null && body.getStatus() == 200) {
            // The remembered password changes only after the server confirms the change.
            new RememberMePrefs(activity).setPassword(newPassword);
            CommonUtilsKt.showMessage(activity, body.getMessage(), false, false);
            activity.finish();
        } else if (body != null) {
            CommonUtilsKt.showMessage(activity, body.getMessage(), true, true);
        } else if (response != null) {
            CommonUtilsKt.showMessage(activity, CommonUtilsKt.errorMessage(response), true, true);
        } else {
            // Reached when no response arrived at all.
            CommonUtilsKt.showMessage(activity, activity.getString(com.ixrevio.R.string.unexpected_error), true, true);
        }
        return Unit.INSTANCE;
    }
}
