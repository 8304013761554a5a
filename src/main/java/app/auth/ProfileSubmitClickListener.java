/*
 * Click handler of the profile form. Mode 0 checks the form fields in a fixed order and stops at
 * the first failure with a localized message. If every check passes, it collects the values, shows
 * a loading indicator and submits them as an EditProfileTask. That task's LiveData result is
 * handled by ProfileSubmitRunnable through a FunctionObserver. Any other mode opens the third
 * choice dialog. The social login and phone details come from the stored profileData, not from the
 * inputs.
 */
package app.auth;

import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.support.CommonUtilsKt;
import app.ui.binding.RegistrationFormBinding;
import kotlin.text.StringsKt;
import app.text.StringUtils;

import com.ixrevio.R;
import com.ixrevio.ui.auth.FunctionObserver;
import com.ixrevio.ui.auth.ProfileActivity;

import java.io.File;
import java.util.Date;
import java.util.List;

public final class ProfileSubmitClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    /**
     * 0 validates and submits; any other value opens the third choice dialog.
     */
    public final int mode;

    public ProfileSubmitClickListener(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        final ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ProfileActivity.DEFAULT_VALUE;
                // The picked image is read before validation and goes with the request, or null
                // when none was chosen.
                File file = profileActivity.getAuthViewModel().imageFile.getValue();
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                final String trimmedText = StringsKt.trim(String.valueOf(registrationFormBinding.companyInput.getText())).toString();
                String str = null;
                // The companyInput text is the required name field; whitespace alone trims to
                // empty and is rejected here.
                if (trimmedText.length() == 0) {
                    String string = profileActivity.getString(R.string.namev);
                    CommonUtilsKt.showMessage(profileActivity, string, false, false);
                    return;
                }
                // The first part of the split name must have at least three characters, so a
                // two-letter value such as "Al" is rejected with the fname message.
                List parts = StringsKt.split(trimmedText, new char[]{}, false, 0);
                if (parts.isEmpty()) {
                    String string2 = profileActivity.getString(R.string.fname);
                    CommonUtilsKt.showMessage(profileActivity, string2, true, true);
                    return;
                } else if (((String) parts.get(0)).length() < 3) {
                    String string3 = profileActivity.getString(R.string.fname);
                    CommonUtilsKt.showMessage(profileActivity, string3, true, true);
                    return;
                } else {
                    RegistrationFormBinding registrationFormBinding2 = profileActivity.binding;
                    final String trim = StringsKt.trim(String.valueOf(registrationFormBinding2.dobInput.getText())).toString();
                    // Date of birth is required and must be typed in the year-month-day pattern.
                    if (trim.length() == 0) {
                        String string4 = profileActivity.getString(R.string.dateOfBirthValidation);
                        CommonUtilsKt.showMessage(profileActivity, string4, true, true);
                        return;
                    }
                    Date parseDate;
                    try {
                        // A parse failure is reported to the user as a format error instead of
                        // propagating.
                        parseDate = CommonUtilsKt.parseDate(trim, "yyyy-MM-dd");
                    } catch (Exception unused) {
                        String string11 = profileActivity.getString(R.string.dobFormatValidation);
                        CommonUtilsKt.showMessage(profileActivity, string11, true, true);
                        return;
                    }
                    // Round-trip check: the parsed date is formatted back with the same pattern
                    // and must equal the typed text, so input the parser accepts but that does not
                    // reformat identically, such as a day or month without zero padding, is
                    // rejected.
                    if (!CommonUtilsKt.formatDateInLocalZone("yyyy-MM-dd", parseDate).equals(trim)) {
                        String string5 = profileActivity.getString(R.string.dobFormatValidation);
                        CommonUtilsKt.showMessage(profileActivity, string5, true, true);
                        return;
                    } else if (parseDate.getTime() >= System.currentTimeMillis()) {
                        String string6 = profileActivity.getString(R.string.datePastValidationMessage2);
                        CommonUtilsKt.showMessage(profileActivity, string6, true, true);
                        return;
                    } else {
                        RegistrationFormBinding registrationFormBinding3 = profileActivity.binding;
                        final String trimmedText2 = StringsKt.trim(String.valueOf(registrationFormBinding3.emailInput.getText())).toString();
                        RegistrationFormBinding registrationFormBinding4 = profileActivity.binding;
                        final String trimmedText3 = StringsKt.trim(String.valueOf(registrationFormBinding4.insuranceInput.getText())).toString();
                        RegistrationFormBinding registrationFormBinding5 = profileActivity.binding;
                        final String trimmedText4 = StringsKt.trim(String.valueOf(registrationFormBinding5.addressInput.getText())).toString();
                        RegistrationFormBinding registrationFormBinding6 = profileActivity.binding;
                        final String trimmedText5 = StringsKt.trim(String.valueOf(registrationFormBinding6.titleInput.getText())).toString();
                        RegistrationFormBinding registrationFormBinding7 = profileActivity.binding;
                        String trimmedText6 = StringsKt.trim(String.valueOf(registrationFormBinding7.phoneInput.getText())).toString();
                        // Optional field: an empty value skips the check, but any non-blank
                        // phoneInput text must match the platform's email address pattern.
                        if (!StringUtils.isBlank(trimmedText6) && !Patterns.EMAIL_ADDRESS.matcher(trimmedText6).matches()) {
                            String string7 = profileActivity.getString(R.string.fnamev);
                            CommonUtilsKt.showMessage(profileActivity, string7, true, true);
                            return;
                        }
                        RegistrationFormBinding registrationFormBinding8 = profileActivity.binding;
                        String trimmedText7 = StringsKt.trim(String.valueOf(registrationFormBinding8.zipInput.getText())).toString();
                        RegistrationFormBinding registrationFormBinding9 = profileActivity.binding;
                        final Double weight = StringsKt.toDoubleOrNull(StringsKt.trim(String.valueOf(registrationFormBinding9.idInput.getText())).toString());
                        RegistrationFormBinding registrationFormBinding10 = profileActivity.binding;
                        final Double height = StringsKt.toDoubleOrNull(StringsKt.trim(String.valueOf(registrationFormBinding10.stateInput.getText())).toString());
                        RegistrationFormBinding registrationFormBinding11 = profileActivity.binding;
                        String trimmedText8 = StringsKt.trim(String.valueOf(registrationFormBinding11.nameInput.getText())).toString();
                        // Height must lie between 0 and 299 inclusive, so 299 passes and 299.5
                        // fails.
                        if (height != null && (height.doubleValue() < 0.0d || height.doubleValue() > 299.0d)) {
                            String string8 = profileActivity.getString(R.string.description_maxlength);
                            CommonUtilsKt.showMessage(profileActivity, string8, true, true);
                            return;
                        } else if (weight != null) {
                            // Weight must lie between 0 and 700 inclusive.
                            if (weight.doubleValue() < 0.0d || weight.doubleValue() > 700.0d) {
                                String string9 = profileActivity.getString(R.string.Patientweightcannot);
                                CommonUtilsKt.showMessage(profileActivity, string9, true, true);
                                return;
                            } else if (weight.doubleValue() % 0.5d != 0.0d) {
                                String string10 = profileActivity.getString(R.string.invalid_weight_format);
                                CommonUtilsKt.showMessage(profileActivity, string10, true, true);
                                return;
                            }
                        }
                        // The identity and phone values are taken from the loaded profileData, not
                        // from any input, and are sent back as they are.
                        final String socialId = profileActivity.profileData.getSocialId();
                        final String socialType = profileActivity.profileData.getSocialType();
                        final String dialCode = profileActivity.profileData.getDialCode();
                        final String countryCode = profileActivity.profileData.getCountryCode();
                        final String phoneNumber = profileActivity.profileData.getPhoneNumber();
                        if (!StringUtils.isBlank(trim)) {
                            str = trim;
                        }
                        final String str2 = str;
                        // Optional text fields are normalized so that blank values are sent as
                        // empty strings.
                        final String str3 = StringUtils.isBlank(trimmedText2) ? "" : trimmedText2;
                        // A gender of 0 means none was chosen and is sent as null; the dialog
                        // listener stores choices as index plus one.
                        final Integer valueOf = profileActivity.gender == 0 ? null : Integer.valueOf(profileActivity.gender);
                        final String trimmedText9 = StringUtils.isBlank(trimmedText3) ? "" : trimmedText3;
                        final String trimmedText10 = StringUtils.isBlank(trimmedText4) ? "" : trimmedText4;
                        final String trimmedText11 = StringUtils.isBlank(trimmedText5) ? "" : trimmedText5;
                        // Loading starts only after every check has passed, so a validation
                        // failure leaves no indicator to dismiss.
                        CommonUtilsKt.showActivityLoading(profileActivity, null, 0.0f, 3);
                        // Numbers are sent as their Double text, so an entry of 70 becomes "70.0".
                        final String weight2 = weight != null ? String.valueOf(weight) : null;
                        final String height2 = height != null ? String.valueOf(height) : null;
                        // The task runs asynchronously, and its result arrives through the
                        // returned LiveData.
                        LiveData launchAsLiveData = CommonUtilsKt.launchAsLiveData(new EditProfileTask(file, socialId,
                                socialType, trimmedText, trimmedText6, dialCode, countryCode, phoneNumber, str2, str3,
                                valueOf, trimmedText7, weight2, height2, trimmedText8, trimmedText9, trimmedText10,
                                trimmedText11, null));
                        ProfileSubmitRunnable profileSubmitRunnable = new ProfileSubmitRunnable(profileActivity);
                        // With the activity as lifecycle owner, the result is delivered only while
                        // the screen is active, and the observer is removed when the activity is
                        // destroyed.
                        launchAsLiveData.observe(profileActivity, new FunctionObserver(profileSubmitRunnable));
                        return;
                    }
                }
            // Reached only for non-zero modes, because every path in case 0 returns.
            default:
                int i3 = ProfileActivity.DEFAULT_VALUE;
                profileActivity.showThirdChoiceDialog();
                return;
        }
    }
}
