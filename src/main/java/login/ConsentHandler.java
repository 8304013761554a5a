/*
 * Callback that receives the result of a login request. It closes the activity's dialog and shows
 * the message of an Error result. On a Success whose status is 200 it stores the login, sets the
 * consent flag to false and opens the consent screen. Any other status shows the server's message.
 * A result that is neither Error nor Success only closes the dialog. The constructor arguments are
 * kept in final fields and read only in invoke.
 */
package login;

import app.ssl.ApiResult;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;
import app.support.RememberMePrefs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.auth.login.LoginActivity;

import kotlin.text.StringsKt;

public final class ConsentHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final String email;
    public final String countryCode;
    public final String phoneNumber;
    public final String fullName;
    public final String deviceToken;
    public final String fcmToken;

    /**
     * super(1) gives the Kotlin Lambda an arity of one, matching the single result argument of
     * invoke.
     */
    public ConsentHandler(LoginActivity activity, String email, String countryCode,
                          String phoneNumber, String fullName, String deviceToken, String fcmToken) {
        super(1);
        this.activity = activity;
        this.email = email;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.fullName = fullName;
        this.deviceToken = deviceToken;
        this.fcmToken = fcmToken;
    }

    @Override
    public Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        LoginActivity loginActivity = activity;

        // Runs before the result is inspected, so the dialog is closed whichever branch follows.
        CommonUtilsKt.dismissActivityDialog(loginActivity);

        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(loginActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) apiResult).data;

            if (loginResponse.getStatus() == 200) {
                // Remember-me values are saved only when email is non-empty. Each setter receives
                // the field one slot further on: setEmail gets phoneNumber, setDialCode gets
                // fullName and setPhoneNumber gets fcmToken. The stored password is set to an
                // empty string.
                if ((email.length() > 0)) {
                    RememberMePrefs prefs = 
                        new RememberMePrefs(loginActivity);
                    prefs.setEmail(phoneNumber);
                    prefs.setPassword("");
                    prefs.setDialCode(fullName);
                    prefs.setCountryCode(deviceToken);
                    prefs.setPhoneNumber(fcmToken);
                }

                AuthStorage.saveLogin(loginActivity, loginResponse.getData(), email, countryCode);

                SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("ConsentPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // The flag is written as false before ConsentActivity starts; apply commits the
                // write asynchronously.
                sharedPreferences.edit().putBoolean("consent", false).apply();

                Intent intent = new Intent(loginActivity, ConsentActivity.class);
                loginActivity.startActivity(intent);
                // finishAffinity closes this activity and the activities below it in the task, so
                // going back does not return to the login screen.
                loginActivity.finishAffinity();
            } else {
                CommonUtilsKt.showMessage(loginActivity, loginResponse.getMessage(), true, true);
            }
        }

        return Unit.INSTANCE;
    }


}
