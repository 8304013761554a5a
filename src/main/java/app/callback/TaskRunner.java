/*
 * Defers a single view update until run, choosing it by kind: it fills a family member's name,
 * sets a profile's country picker from its country code, or puts the profile phone number into a
 * contact form field. target and argument are cast per branch. In the default branch their roles
 * are swapped, with target as the binding and argument as the activity.
 */
package app.callback;










import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.binding.RegistrationFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.ViewFamilyMemberResponse;
import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Data captured when the runnable was created. It is applied when run executes, not when the
     * runnable is constructed.
     */
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object arg = this.argument;
        Object thiz = this.target;
        // Kinds 3 and 11 are handled explicitly. Every other kind takes the default branch, which
        // assumes an ImagePreviewBinding target.
        switch (this.kind) {
            case 3:
                // The binding must be set by the time this runs, otherwise the lateinit check
                // below throws.
                AddFamilyMemberActivity activity = (AddFamilyMemberActivity) thiz;
                ViewFamilyMemberResponse.ViewFamilyMemberResponseData data = (ViewFamilyMemberResponse.ViewFamilyMemberResponseData) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                ProfileFormBinding binding = activity.binding;
                if (binding != null) {
                    // The save (ClickDispatcher case 9) reads the name from nameInput.
                    binding.nameInput.setText(data.getName());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                ProfileActivity profileActivity = (ProfileActivity) thiz;
                ProfileResponse.ProfileResponseData profileResponse = (ProfileResponse.ProfileResponseData) arg;
                int profileDefault = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(profileResponse, "$profileResponse");
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding != null) {
                    // The picker is selected by the country's name code taken from the profile
                    // response.
                    registrationFormBinding.countryPicker.setCountryForNameCode(profileResponse.getCountryCode());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Here target is the binding and argument is the activity, the reverse of the
                // other branches. The phone number is read from the application's profile at run
                // time.
                ImagePreviewBinding imagePreviewBinding = (ImagePreviewBinding) thiz;
                ContactUsActivity contactActivity = (ContactUsActivity) arg;
                int contactDefault = ContactUsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(imagePreviewBinding, "$screen");
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                ((TextInputEditText) imagePreviewBinding.secondaryView).setText(contactActivity.getApp().profile.getPhoneNumber());
                return;
        }
    }
}
