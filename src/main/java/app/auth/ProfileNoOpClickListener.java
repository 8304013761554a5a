/*
 * Click listener for the profile screen whose onClick changes no state and triggers no action.
 */
package app.auth;

import android.view.View;

import com.ixrevio.ui.auth.ProfileActivity;

public final class ProfileNoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ProfileActivity.DEFAULT_VALUE;
    }
}
