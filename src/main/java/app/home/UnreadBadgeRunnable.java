/*
 * Writes the profile's unread notification count into the home screen's title text view, the same
 * view that BadgeClearRunnable empties. Every mode value does the same thing, and the binding must
 * already be assigned or the run throws.
 */
package app.home;

import app.ui.binding.MainNavigationBinding;

import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadBadgeRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    public UnreadBadgeRunnable(HomeActivity homeActivity, int i) {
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
                MainNavigationBinding binding = homeActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Counts above 99 show as "99+": 120 gives "99+", 99 gives "99" and 0 gives "0".
                // The count is read twice, once for the test and once for the text.
                binding.titleText.setText(homeActivity.getApp().profile.getUnReadNotificationCount() > 99 ? "99+" : String.valueOf(homeActivity.getApp().profile.getUnReadNotificationCount()));
                return;
            }
            default: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                MainNavigationBinding binding = homeActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.titleText.setText(homeActivity.getApp().profile.getUnReadNotificationCount() > 99 ? "99+" : String.valueOf(homeActivity.getApp().profile.getUnReadNotificationCount()));
                return;
            }
        }
    }
}
