/*
 * Five-argument callback that turns the phone number dialog's answer into an availability check,
 * whose result feeds a LoginSuccessHandler. It reads the chosen image file and the stored FCM
 * token and shows the activity's loading indicator. It then observes the view model's availability
 * LiveData, with the activity as lifecycle owner.
 */
package com.ixrevio.ui.auth.login;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.support.CommonUtilsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import login.LoginSuccessHandler;

import kotlin.jvm.internal.Lambda;

public final class LoginAttemptHandler extends Lambda<Unit> implements Function5<String, String, String, String, String, Unit> {
    public final LoginActivity activity;
    /**
     * email and password are captured at construction and passed on unchanged; the dialog's own
     * e-mail arrives separately as emailText.
     */
    public final String email;
    public final String password;

    public LoginAttemptHandler(LoginActivity loginActivity, String str, String str2) {
        super(5);
        this.activity = loginActivity;
        this.email = str;
        this.password = str2;
    }

    /**
     * The phone number dialog's answer for a social account: checks that the number and e-mail are
     * free (api/is_available), then LoginSuccessHandler signs the account up.
     */
    @Override
    public Unit invoke(String phoneNumber, String name, String emailText, String countryCode, String dialCode) {
        File file = activity.getAuthViewModel().imageFile.getValue();
        SharedPreferences fcmPrefs = activity.getSharedPreferences("FcmPrefs", 0);
        // A missing key yields the empty default; the null check when building the handler still
        // maps a null value to "".
        String fcmToken = fcmPrefs.getString("Token", "");
        CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
        LiveData liveData = activity.getAuthViewModel().isAvailable(emailText, phoneNumber, dialCode);
        liveData.observe(activity, new LoginActivity.ChangeObserver(new LoginSuccessHandler(activity, email, password,
                fcmToken == null ? "" : fcmToken, "2", file, phoneNumber, name, dialCode, emailText)));
        return Unit.INSTANCE;
    }
}
