/*
 * Runs one of three actions on the home activity, chosen by the mode given at construction: mode 0
 * hides the empty-state container, mode 1 opens a ResultWrapper sheet, and any other mode clears
 * the back-press flag. Modes other than 0 in HomeStateRunnable make the same container visible
 * again.
 */
package app.home;

import app.sheets.ResultWrapper;
import app.ui.binding.MainNavigationBinding;

import com.ixrevio.ui.home.DelayedBadgeUpdate;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActionRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    public HomeActionRunnable(HomeActivity homeActivity, int i) {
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
                if (binding != null) {
                    // 8 is View.GONE, so the container also stops taking layout space.
                    // HomeStateRunnable sets it back with 0, View.VISIBLE.
                    binding.emptyContainer.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 1: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Builds the sheet around a DelayedBadgeUpdate for this activity and passes the
                // app's user id as the second argument of show, along with the activity's fragment
                // manager.
                new ResultWrapper(new DelayedBadgeUpdate(homeActivity)).show(homeActivity.getSupportFragmentManager(), homeActivity.getApp().getUserId());
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Any mode other than 0 or 1, for example 2, lands here.
                homeActivity.backPressedOnce = false;
                return;
        }
    }
}
