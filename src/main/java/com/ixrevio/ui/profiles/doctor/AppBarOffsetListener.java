package com.ixrevio.ui.profiles.doctor;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Written from its caller: DoctorProfileActivity's app bar offset listener (the tree's
 * profile.AppBarOffsetListener is UserProfileActivity's). The first commit holds no body of it; it
 * keeps the two values the screen holds for it: how far the bar has collapsed (0 expanded, 1
 * collapsed) and whether it is fully collapsed.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DoctorProfileActivity activity;

    public AppBarOffsetListener(DoctorProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        activity.scrollOffset = ((float) Math.abs(verticalOffset)) / ((float) totalScrollRange);
        activity.collapsed = Math.abs(verticalOffset) >= totalScrollRange;
    }
}
