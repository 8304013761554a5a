/*
 * Runs work on the home activity, chosen by the mode given at construction. Mode 0 refreshes
 * session-dependent state: it hands an AppRefreshAction to the app's logout2, refreshes the
 * subscription timeline, updates the settings dashboard card, rebuilds badges and sets the
 * analytics user id. Every other mode shows the empty-state container that HomeActionRunnable mode
 * 0 hides.
 */
package app.home;

import app.ui.binding.MainNavigationBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrevio.ui.home.AppRefreshAction;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeStateRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    public HomeStateRunnable(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The whole refresh is skipped when the activity is finishing or destroyed, so
                // none of it touches a screen that is going away.
                if (!homeActivity.isFinishing() && !homeActivity.isDestroyed()) {
                    homeActivity.getApp().logout2(new AppRefreshAction(homeActivity));
                    // Nurse profiles skip the timeline refresh. HomeMenuListener likewise ignores
                    // its menu item for them.
                    if (!homeActivity.getApp().profile.isNurse()) {
                        homeActivity.getSubscriptionFragment().refresh();
                    }
                    SettingsFragment settingsFragment = homeActivity.settingsFragment;
                    // The card is updated only while the settings fragment is resumed; otherwise
                    // it keeps its old content.
                    if (settingsFragment.isResumed()) {
                        settingsFragment.updateDashboardCard();
                    }
                    homeActivity.setupBadges();
                    // The user id given to analytics is read from the app after logout2 has been
                    // called.
                    FirebaseAnalytics.getInstance(homeActivity).setUserId(homeActivity.getApp().getUserId());
                }
                return;
            }
            case 1: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                MainNavigationBinding binding = homeActivity.binding;
                if (binding != null) {
                    // 0 is View.VISIBLE. Mode 1 and every other nonzero mode do the same.
                    binding.emptyContainer.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                MainNavigationBinding binding = homeActivity.binding;
                if (binding != null) {
                    binding.emptyContainer.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
