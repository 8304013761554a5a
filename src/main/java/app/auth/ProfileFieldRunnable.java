package app.auth;

import app.ui.binding.RegistrationFormBinding;

import com.ixrevio.entities.profileResponse.ProfileResponse;
import com.ixrevio.ui.auth.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills one field of the profile form from the loaded profile; kind picks the field: 5 the
 * email, 10 the patient id, any other the blood group.
 */
public final class ProfileFieldRunnable implements Runnable {
    public final int kind;
    public final ProfileActivity activity;
    public final ProfileResponse.ProfileResponseData profile;

    public ProfileFieldRunnable(int kind, ProfileActivity activity, ProfileResponse.ProfileResponseData profile) {
        this.kind = kind;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void run() {
        RegistrationFormBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The form's field names are not the data they hold: phoneInput is sent as the email,
        // nameInput as the blood group.
        switch (this.kind) {
            case 5:
                binding.phoneInput.setText(this.profile.getEmail());
                return;
            case 10:
                binding.notesInput.setText(this.profile.getPatientId());
                return;
            default:
                binding.nameInput.setText(this.profile.getBloodGroup());
                return;
        }
    }
}
