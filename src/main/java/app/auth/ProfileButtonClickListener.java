/*
 * Click listener for two profile-screen buttons: mode 0 opens the popup menu, and every other mode
 * opens the first choice dialog.
 */
package app.auth;

import android.view.View;

import com.ixrevio.ui.auth.ProfileActivity;

public final class ProfileButtonClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    /**
     * 0 selects the popup menu; any other value selects the first choice dialog.
     */
    public final int mode;

    public ProfileButtonClickListener(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ProfileActivity.DEFAULT_VALUE;
                profileActivity.showPopupMenu();
                return;
            default:
                int i3 = ProfileActivity.DEFAULT_VALUE;
                profileActivity.showFirstChoiceDialog();
                return;
        }
    }
}
