/*
 * Handles the response to completing a profile with a password. After dismissing the activity's
 * dialog, an error or a non-200 status shows the message; a 200 status shows the message, saves
 * the login data, clears the stored consent flag and moves to ConsentActivity, closing the sign-up
 * screens behind it.
 */
package signup;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ssl.ApiResult;
import app.support.AuthStorage;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity;

public final class CompleteProfileResultHandler extends Lambda implements Function1 {
    public final CompleteProfileWithPasswordActivity $activity;

    public CompleteProfileResultHandler(CompleteProfileWithPasswordActivity completeProfileWithPasswordActivity) {
        super(1);
        this.$activity = completeProfileWithPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        CompleteProfileWithPasswordActivity completeProfileWithPasswordActivity = this.$activity;
        CommonUtilsKt.dismissActivityDialog(completeProfileWithPasswordActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(completeProfileWithPasswordActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) apiResult).data;
            if (loginResponse.getStatus() == 200) {
                CommonUtilsKt.showMessage(completeProfileWithPasswordActivity, loginResponse.getMessage(), false, false);
                // Empty strings are passed for the first and last name, unlike the email sign-up
                // handler, which passes the entered names.
                AuthStorage.saveLogin(completeProfileWithPasswordActivity, loginResponse.getData(), "", "");
                SharedPreferences prefs = completeProfileWithPasswordActivity.getSharedPreferences("ConsentPrefs", 0);
                // Setting consent to false in the private ConsentPrefs file makes the new account
                // start without a recorded consent.
                prefs.edit().putBoolean("consent", false).apply();
                completeProfileWithPasswordActivity.startActivity(new Intent(completeProfileWithPasswordActivity, ConsentActivity.class));
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so back does not lead to the sign-up screens.
                completeProfileWithPasswordActivity.finishAffinity();
            } else {
                CommonUtilsKt.showMessage(completeProfileWithPasswordActivity, loginResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
