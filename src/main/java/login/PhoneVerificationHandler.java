/*
 * Handles a login result by routing on the user's phone-verification flag. Unverified users go to
 * the editable phone verification screen, with the login data attached. Verified users have their
 * login and profile saved and then go to the home screen. On both paths the five captured strings
 * are written to RememberMePrefs and this activity finishes. Error results and non-200 statuses
 * only show a message.
 */
package login;

import app.ssl.ApiResult;
import app.support.AuthStorage;
import app.support.CommonUtilsKt;
import app.support.RememberMePrefs;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.home.HomeActivity;

public final class PhoneVerificationHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final String email;
    public final String countryCode;
    public final String phoneNumber;
    public final String fullName;
    public final String deviceToken;

    public PhoneVerificationHandler(LoginActivity activity, String email, String countryCode,
                                    String phoneNumber, String fullName, String deviceToken) {
        super(1);
        this.activity = activity;
        this.email = email;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.fullName = fullName;
        this.deviceToken = deviceToken;
    }

    @Override
    public Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        LoginActivity loginActivity = activity;

        CommonUtilsKt.dismissActivityDialog(loginActivity);

        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(loginActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            LoginResponse loginResponse = (LoginResponse) ((ApiResult.Success) apiResult).data;

            if (loginResponse.getStatus() == 200) {
                // Only an isPhoneVerified value of exactly 1 counts as verified; 0 or any other
                // number takes the verification path.
                boolean isPhoneVerified = loginResponse.getData().getUser().isPhoneVerified() == 1;

                if (!isPhoneVerified) {
                    // The screen gets the action_verification action, extra_coming_from set to
                    // true and the login data under extra_data. putExtra accepts that object only
                    // as a Serializable or Parcelable, so the data type must be one of these.
                    android.content.Intent intent = new android.content.Intent(
                        loginActivity, EditablePhoneVerificationActivity.class);
                    intent.setAction("action_verification");
                    intent.putExtra("extra_coming_from", true);
                    intent.putExtra("extra_data", loginResponse.getData());
                    loginActivity.startActivity(intent);

                    RememberMePrefs prefs = 
                        new RememberMePrefs(loginActivity);
                    // Each setter takes the constructor argument in field order: setPassword gets
                    // countryCode, setDialCode gets phoneNumber and setPhoneNumber gets
                    // deviceToken. The verified branch writes the same values.
                    prefs.setEmail(email);
                    prefs.setPassword(countryCode);
                    prefs.setDialCode(phoneNumber);
                    prefs.setCountryCode(fullName);
                    prefs.setPhoneNumber(deviceToken);

                    loginActivity.finish();
                } else {
                    // Login, profile and the app-level profile are all set before HomeActivity
                    // starts. The remember-me values below are written after finish(), which only
                    // schedules the close, so they are still stored.
                    AuthStorage.saveLoginWithoutSocial(loginActivity, loginResponse.getData());
                    AuthStorage.saveProfile(loginActivity, loginResponse.getData().getUser());

                    loginActivity.getApp().setProfile(loginResponse.getData().getUser());

                    Intent intent = new Intent(loginActivity, HomeActivity.class);
                    intent.putExtra("from_login", true);
                    loginActivity.startActivity(intent);
                    loginActivity.finish();

                    RememberMePrefs prefs = 
                        new RememberMePrefs(loginActivity);
                    prefs.setEmail(email);
                    prefs.setPassword(countryCode);
                    prefs.setDialCode(phoneNumber);
                    prefs.setCountryCode(fullName);
                    prefs.setPhoneNumber(deviceToken);
                }
            } else {
                CommonUtilsKt.showMessage(loginActivity, loginResponse.getMessage(), true, true);
            }
        }

        return Unit.INSTANCE;
    }


}
