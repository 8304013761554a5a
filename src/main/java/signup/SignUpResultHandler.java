/*
 * Handles the response of a first sign-up step and, when it succeeds, starts the actual sign-up
 * request. After the dialog is dismissed, an error or a status other than 200 and 400 shows the
 * message, while 400 ends silently. On 200 it shows a loading dialog, records the current time in
 * seconds, calls AuthViewModel.signUp with the captured form values and observes the returned
 * LiveData with a SignUpConsentHandler. That next handler dismisses the loading dialog this one
 * shows, so the two must stay paired.
 */
package signup;

import app.support.CommonUtilsKt;
import app.support.LocaleHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.ssl.ApiResult;
import app.ui.binding.CountryPhoneBinding;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import app.ui.callbacks3.FunctionObserver;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.auth.AuthViewModel;

public final class SignUpResultHandler extends Lambda implements Function1 {
    public final SignUpWithEmailActivity $activity;
    public final String $firstName;
    public final String $lastName;
    public final String $email;
    public final String $phone;
    public final File $photoFile;
    public final String $referralCode;
    public final String $countryCode;
    public final String $deviceToken;
    public final String $password;

    public SignUpResultHandler(SignUpWithEmailActivity signUpWithEmailActivity, String firstName, String lastName, String email, String phone, File photoFile, String referralCode, String countryCode, String deviceToken, String password) {
        super(1);
        this.$activity = signUpWithEmailActivity;
        this.$firstName = firstName;
        this.$lastName = lastName;
        this.$email = email;
        this.$phone = phone;
        this.$photoFile = photoFile;
        this.$referralCode = referralCode;
        this.$countryCode = countryCode;
        this.$deviceToken = deviceToken;
        this.$password = password;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        SignUpWithEmailActivity signUpWithEmailActivity = this.$activity;
        CommonUtilsKt.dismissActivityDialog(signUpWithEmailActivity);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(signUpWithEmailActivity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            BaseResponse baseResponse = (BaseResponse) ((ApiResult.Success) apiResult).data;
            // Status 400 is checked before 200 and returns with no message, no loading dialog and
            // no request.
            if (baseResponse.getStatus() == 400) {
                return Unit.INSTANCE;
            }
            if (baseResponse.getStatus() == 200) {
                // The country code comes from the device locale, not from the form, and is passed
                // to both the request and the next handler.
                String code = LocaleHelper.getCountry(signUpWithEmailActivity).getCode();
                int length = SignUpWithEmailActivity.NO_VALUE;
                // The loading dialog stays up until SignUpConsentHandler dismisses it when the
                // request result arrives.
                CommonUtilsKt.showActivityLoading(signUpWithEmailActivity, null, 0.0f, 3);
                SharedPreferences prefs = signUpWithEmailActivity.getSharedPreferences("AuthPrefs", 0);
                // toSeconds truncates, so 5,999 milliseconds become 5 seconds; the value is stored
                // under time in the private AuthPrefs file.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                SharedPreferences.Editor edit = prefs.edit();
                edit.putLong("time", seconds);
                edit.apply();
                AuthViewModel authViewModel = signUpWithEmailActivity.getAuthViewModel();
                String appVersion = LocaleHelper.getAppVersion(signUpWithEmailActivity);
                CountryPhoneBinding countryPhoneBinding = signUpWithEmailActivity.binding;
                // binding is a late-initialised property; reaching here before it is set throws
                // UninitializedPropertyAccessException.
                if (countryPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String nameText = String.valueOf(countryPhoneBinding.nameInput.getText());
                String email = this.$email;
                String referralCode = this.$referralCode;
                String deviceToken = this.$deviceToken;
                String firstName = this.$firstName;
                String lastName = this.$lastName;
                String phone = this.$phone;
                File photoFile = this.$photoFile;
                String countryCode = this.$countryCode;
                String password = this.$password;
// The sign-up click hands over, in this order: the social id and type, the FCM token, the
                // device type, the photo, the name, the dial code, the phone number and the password.
                String referral = signUpWithEmailActivity.getIntent().getStringExtra("referral_code");
                // The language comes from LocaleHelper, and the four trailing arguments are null.
                LiveData signUpData = authViewModel.signUp(referralCode, null, password, countryCode, code, deviceToken, photoFile,
                        email, LocaleHelper.getLanguage(signUpWithEmailActivity), referral, firstName, lastName, null, null, null, null);
                final SignUpConsentHandler signUpConsentHandler = new SignUpConsentHandler(signUpWithEmailActivity, firstName, lastName, password, countryCode, code, deviceToken);
                // Observing with the activity as lifecycle owner delivers the result only while
                // the activity is active and drops the observer when it is destroyed.
                signUpData.observe(signUpWithEmailActivity, new FunctionObserver(signUpConsentHandler));
            } else {
                CommonUtilsKt.showMessage(signUpWithEmailActivity, baseResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}
