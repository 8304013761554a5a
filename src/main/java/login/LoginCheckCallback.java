/*
 * Handles the result of the user lookup started by ClickHandler action 0. It always dismisses the
 * loading dialog first and shows a generic error dialog on failure. On success it routes by the
 * returned flags: isAvailable 0 with isSignupComplete 1 reveals the password step on the same
 * screen, and isAvailable 0 with any other isSignupComplete value opens profile completion. Any
 * other isAvailable value opens e-mail sign-up with the entered value and the referral and country
 * codes. phoneNumber is the digits-only input, or null when an e-mail was entered.
 */
package login;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import app.ui.binding.PhoneFormBaseBinding;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.text.TextUtils;

import com.ixrevio.R;
import com.ixrevio.entities.checkUserResponse.CheckUserResponse;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;

public final class LoginCheckCallback extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final String phoneNumber;

    public LoginCheckCallback(LoginActivity loginActivity, String phoneNumber) {
        // Lambda(1) declares arity one, which matches the single argument invoke takes.
        super(1);
        this.activity = loginActivity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an ApiResult; a result that is neither Error nor Success only
        // dismisses the dialog.
        ApiResult it = (ApiResult) o;
        CommonUtilsKt.dismissActivityDialog(this.activity);
        if (it instanceof ApiResult.Error) {
            String string = this.activity.getString(R.string.something_went_wrong);
            String string2 = this.activity.getString(R.string.ok);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            // On failure the user stays on the form and sees the something_went_wrong message with
            // an ok button.
            CommonUtilsKt.showConfirmDialog(this.activity, null, string, null, string2, null, null, 53);
        } else if (it instanceof ApiResult.Success) {
            CheckUserResponse checkUserResponse = (CheckUserResponse) ((ApiResult.Success) it).value;
            if (checkUserResponse.getCheckUserResponseData().isAvailable() == 0) {
                if (checkUserResponse.getCheckUserResponseData().isSignupComplete() == 1) {
                    // Known user with a finished sign-up: show the password step
                    PhoneFormBaseBinding phoneFormBaseBinding = this.activity.binding;
                    if (phoneFormBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing phoneLayout switches the next ClickHandler action 0 from lookup to
                    // password validation, and the button now reads sign_in.
                    phoneFormBaseBinding.phoneLayout.setVisibility(0);
                    phoneFormBaseBinding.container.setVisibility(0);
                    phoneFormBaseBinding.submitButton.setText(this.activity.getString(R.string.sign_in));
                } else {
                    Intent intent2 = new Intent(this.activity, (Class<?>) CompleteProfileWithPasswordActivity.class);
                    LoginActivity loginActivity = this.activity;
                    intent2.putExtra("dial_code", loginActivity.dialCode);
                    intent2.putExtra("country_code", loginActivity.countryNameCode);
                    // phoneNumber is null here when the input was an e-mail.
                    intent2.putExtra("phone_number", this.phoneNumber);
                    loginActivity.startActivity(intent2);
                }
            } else {
                int loginDefault = LoginActivity.DEFAULT_INT;
                Intent intent3 = new Intent(this.activity, (Class<?>) SignUpWithEmailActivity.class);
                Intent intent4 = this.activity.getIntent();
                String countryCode = "";
                String referralCode;
                // A missing launch intent or a missing extra gives an empty referral code, never
                // null.
                if (intent4 == null || (referralCode = intent4.getStringExtra("referral_code")) == null) {
                    referralCode = "";
                }
                intent3.putExtra("referral_code", referralCode);
                Intent intent5 = this.activity.getIntent();
                if (intent5 != null) {
                    // The launch intent's countryCode is trimmed, and without it the extra is "".
                    String stringExtra2 = intent5.getStringExtra("countryCode");
                    if (stringExtra2 != null) {
                        String strTrim = StringsKt.trim((CharSequence) stringExtra2).toString();
                        if (strTrim != null) {
                            countryCode = strTrim;
                        }
                    }
                }
                intent3.putExtra("countryCode", countryCode);
                PhoneFormBaseBinding phoneFormBaseBinding2 = this.activity.binding;
                if (phoneFormBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String trimmedText = StringsKt.trim(String.valueOf(phoneFormBaseBinding2.phoneInput.getText())).toString();
                // The input goes under "phone" when it is digits-only, which includes empty text,
                // and under "email" otherwise.
                intent3.putExtra(TextUtils.isDigitsOnly(trimmedText) ? "phone" : "email", trimmedText);
                if (TextUtils.isDigitsOnly(trimmedText)) {
                    // For a phone, this put replaces the launch countryCode with the activity's
                    // countryNameCode, and dialCode is added.
                    intent3.putExtra("countryCode", this.activity.countryNameCode);
                    intent3.putExtra("dialCode", this.activity.dialCode);
                }
                this.activity.startActivity(intent3);
            }
        }
        return Unit.INSTANCE;
    }
}
