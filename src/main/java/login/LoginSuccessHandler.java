/*
 * Callback for a check request made before sign-up. An Error result shows its message, and status
 * 400 returns without any message. Status 200 records the current time, shows a loading indicator
 * and starts a sign-up request. The result of that request goes to a ConsentHandler, which is
 * built from the values this handler captured. Any other status shows the server's message.
 */
package login;

import app.auth.AuthViewModel;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.support.LocaleHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.login.LoginActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class LoginSuccessHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final String email;
    public final String countryCode;
    public final String phoneNumber;
    public final String fullName;
    public final File photoFile;
    public final String deviceToken;
    public final String fcmToken;
    public final String userType;
    public final String referralCode;

    public LoginSuccessHandler(LoginActivity activity, String email, String countryCode,
                               String phoneNumber, String fullName, File photoFile, String deviceToken,
                               String fcmToken, String userType, String referralCode) {
        super(1);
        this.activity = activity;
        this.email = email;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.fullName = fullName;
        this.photoFile = photoFile;
        this.deviceToken = deviceToken;
        this.fcmToken = fcmToken;
        this.userType = userType;
        this.referralCode = referralCode;
    }

    @Override
    public Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        final LoginActivity loginActivity = activity;

        // Runs on every path, including the silent 400 return. In the 200 path a new loading
        // indicator is opened afterwards, and ConsentHandler closes it when the sign-up result
        // arrives.
        CommonUtilsKt.dismissActivityDialog(loginActivity);

        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(loginActivity, ((ApiResult.Error) apiResult).message, true, true);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse response = (BaseResponse) ((ApiResult.Success) apiResult).data;

            // Status 400 ends here with no message, unlike the other non-200 statuses, which reach
            // the else branch.
            if (response.getStatus() == 400) {
                return Unit.INSTANCE;
            }

            if (response.getStatus() == 200) {
                String languageCode = LocaleHelper.getLanguage(loginActivity);
                int registrationStep = LoginActivity.REGISTRATION_STEP_DEFAULT_INT;

                // the last argument is the default-argument mask
                CommonUtilsKt.showActivityLoading(loginActivity, null, 0.0f, 3);

                // Mode 0 is MODE_PRIVATE, so only this app reads the stored time.
                SharedPreferences prefs = loginActivity.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                // Stored as whole seconds since the epoch, with the milliseconds truncated: for
                // example, 1,700,000,123,456 ms becomes 1,700,000,123.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                prefs.edit().putLong("time", seconds).apply();

                // The sign-up call receives fcmToken, referralCode, userType, deviceToken,
                // photoFile, phoneNumber, the language code, email and countryCode at fixed
                // positions, with null in the other positions.
                AuthViewModel viewModel = loginActivity.getAuthViewModel();
                String localeTag = LocaleHelper.getLocaleTag(loginActivity);

                // the last argument is the default-argument mask
// The phone dialog hands over, in this order: the social id and type, the FCM token, the
                // device type, the photo, the phone number, the name, the dial code and the e-mail.
                LiveData liveData = viewModel.signUp(fcmToken, referralCode, null, userType, null, deviceToken,
                    photoFile, phoneNumber, languageCode, null, email, countryCode, null, null, null, null);

                // ConsentHandler keeps the social id and type, then remembers the e-mail, dial code,
                // country code and phone number (its fields are named otherwise).
                ConsentHandler handler = new ConsentHandler(loginActivity, email, countryCode, 
                    referralCode, userType, LocaleHelper.getCountry(loginActivity).getCode(), deviceToken);

                // The observer is tied to the activity's lifecycle, so the sign-up result reaches
                // ConsentHandler through ChangeObserver only while the activity is active and is
                // not delivered after the activity is destroyed.
                liveData.observe(loginActivity, new LoginActivity.ChangeObserver(handler));
            } else {
                CommonUtilsKt.showMessage(loginActivity, response.getMessage(), true, true);
            }
        }

        return Unit.INSTANCE;
    }


}
