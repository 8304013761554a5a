/*
 * Handles the response of the email sign-up request started by SignUpResultHandler. It dismisses
 * the dialog, then shows the message for an error or a non-200 status; on 200 it may store
 * remembered login values, saves the login with the entered names, resets the consent flag and
 * opens ConsentActivity while closing the screens below. The six strings are captured at
 * construction and read only in invoke.
 */
package signup;

import app.support.CommonUtilsKt;
import app.support.AuthStorage;
import app.support.RememberMePrefs;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.ui.auth.ConsentActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;

import app.ssl.ApiResult;

import app.text.StringUtils;

public final class SignUpConsentHandler extends Lambda implements Function1 {
    public final SignUpWithEmailActivity $activity;
    public final String $countryCode;
    public final String $deviceToken;
    public final String $firstName;
    public final String $lastName;
    public final String $password;

    public SignUpConsentHandler(SignUpWithEmailActivity signUpWithEmailActivity, String firstName, String lastName, String password, String countryCode, String deviceToken, String phone) {
        super(1);
        this.$activity = signUpWithEmailActivity;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$password = password;
        this.$countryCode = countryCode;
        this.$deviceToken = deviceToken;
        this.$phone = phone;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        SignUpWithEmailActivity signUpWithEmailActivity = this.$activity;
        CommonUtilsKt.dismissActivityDialog(signUpWithEmailActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(signUpWithEmailActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) apiResult).data;
            if (loginResponse.getStatus() == 200) {
                String firstName = this.$firstName;
                // Remembered values are written only when a first name was entered; otherwise the
                // previous RememberMePrefs content is left as it was.
                if (StringUtils.isNotEmpty(firstName)) {
                    RememberMePrefs prefs = new RememberMePrefs(signUpWithEmailActivity);
                    // The email is stored as an empty string, while the other four setters take
                    // the captured constructor values in the order shown.
                    prefs.setEmail("");
                    prefs.setPassword(this.$password);
                    prefs.setDialCode(this.$countryCode);
                    prefs.setCountryCode(this.$deviceToken);
                    prefs.setPhoneNumber(this.$phone);
                }
                AuthStorage.saveLogin(signUpWithEmailActivity, loginResponse.getData(), firstName, this.$lastName);
                SharedPreferences prefs2 = signUpWithEmailActivity.getSharedPreferences("ConsentPrefs", 0);
                // As in the profile completion handler, the consent flag is reset before
                // ConsentActivity opens.
                prefs2.edit().putBoolean("consent", false).apply();
                signUpWithEmailActivity.startActivity(new Intent(signUpWithEmailActivity, ConsentActivity.class));
                signUpWithEmailActivity.finishAffinity();
            } else {
                CommonUtilsKt.showMessage(signUpWithEmailActivity, loginResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Declared after invoke but assigned in the constructor like the other captured values.
     */
    public final String $phone;
}
