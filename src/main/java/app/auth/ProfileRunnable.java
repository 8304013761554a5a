/*
 * Runnable run against the profile screen: mode 0 starts observing the logout result, and any
 * other mode replaces the cityInput text with the patient-deactivated-by-admin notice.
 */
package app.auth;

import app.ui.binding.RegistrationFormBinding;

import com.ixrevio.R;
import com.ixrevio.ui.auth.ProfileActivity;

public final class ProfileRunnable implements Runnable {
    public final ProfileActivity activity;
    /**
     * 0 selects observeLogout; every other value shows the deactivation notice.
     */
    public final int mode;

    public ProfileRunnable(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ProfileActivity.DEFAULT_VALUE;
                profileActivity.observeLogout();
                return;
            default:
                int i3 = ProfileActivity.DEFAULT_VALUE;
                RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                // Sets the text from a resource id, so the notice comes from the app's localized
                // string resources.
                registrationFormBinding.cityInput.setText(R.string.patient_deactivated_by_admin);
                return;
        }
    }
}
