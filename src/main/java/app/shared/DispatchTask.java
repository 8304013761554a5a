/*
 * Each branch follows the same pattern: cast the two stored objects, check them with Kotlin's
 * Intrinsics null checks, then read the activity's binding, throwing if it was never initialized,
 * before writing one value into a view. The second constructor is a shortcut that fixes type 5 for
 * running a deferred action on a doctor detail screen.
 */
package app.shared;



import android.view.View;
import kotlin.jvm.internal.Intrinsics;


import app.ui.binding.CountryPhoneBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;


import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.auth.signUp.SignUpWithEmailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Runs one of several unrelated callbacks chosen by type, which also fixes how first and second
 * are cast. Types 5, 6 and 15 have their own branches and any other value falls to the
 * country-code branch, so a mismatched type fails with ClassCastException. The library-internal
 * types of this R8-merged class stand in DispatchTaskLibraryCases.
 */
public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction; the branch it selects decides which classes first and second must be,
     * so the three values have to be chosen together.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }




    @Override // java.lang.Runnable
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.type) {
            case 5: {
                int ignored = DoctorDetailActivity.DEFAULT_VALUE;
                DoctorDetailActivity activity = (DoctorDetailActivity) first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Lambda lambda = (Lambda) second;
                // Drops the action when the activity is finishing or already destroyed, so a task
                // posted before the screen closed does not touch a dead screen.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                ((Function0) lambda).invoke();
                return;
            }
            case 6: {
                AddFamilyMemberActivity activity = (AddFamilyMemberActivity) first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ViewFamilyMemberResponse.ViewFamilyMemberResponseData data = (ViewFamilyMemberResponse.ViewFamilyMemberResponseData) second;
                Intrinsics.checkNotNullParameter(data, "$data");
                ProfileFormBinding familyMemberBinding = activity.binding;
                // A binding that was never set is reported through Intrinsics.throwUninitializedPropertyAccessException, and the branch ends by
                // throwing.
                if (familyMemberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The form's cityInput is its extra notes field (the save reads the notes there).
                familyMemberBinding.cityInput.setText(data.getExtraNotes());
                return;
            }
            case 15: {
                int ignored = ProfileActivity.DEFAULT_VALUE;
                ProfileActivity profileActivity = (ProfileActivity) first;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileResponse.ProfileResponseData data = (ProfileResponse.ProfileResponseData) second;
                Intrinsics.checkNotNullParameter(data, "$profileResponse");
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes the street into insuranceInput; the same profile binding is read and
                // checked again below before the visibility change.
                registrationFormBinding.insuranceInput.setText(data.getStreet());
                RegistrationFormBinding registrationFormBinding2 = profileActivity.binding;
                if (registrationFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The empty view shows only when StringsKt.isBlank
                // returns true for the street.
                int visibility = StringsKt.isBlank(data.getStreet()) ? View.VISIBLE : View.GONE;
                // Whitespace counts as blank: a street of three spaces makes the icon VISIBLE,
                // while "Elm" sets it to GONE.
                registrationFormBinding2.trailIcon.setVisibility(visibility);
                return;
            }
            default: {
                SignUpWithEmailActivity activity = (SignUpWithEmailActivity) first;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String countryCode = (String) second;
                Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
                CountryPhoneBinding countryPhoneBinding = activity.binding;
                if (countryPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selects the picker's country by its name code, passed on exactly as the caller
                // gave it.
                countryPhoneBinding.countryCodePicker.setCountryForNameCode(countryCode);
                return;
            }
        }
    }

    /**
     * Builds a type 5 task; the action is cast to Lambda when stored, so a Function0 that is not a
     * Kotlin Lambda fails here with ClassCastException rather than when the task runs.
     */
    public DispatchTask(DoctorDetailActivity activity, Function0 action) {
        type = 5;
        first = activity;
        second = (Lambda) action;
    }
}
