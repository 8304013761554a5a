/*
 * Empties the home screen's title text view when run. It reads the activity's binding at run time,
 * not when the runnable is built, so the binding must already be assigned or the run throws an
 * uninitialized-property exception. UnreadBadgeRunnable writes the unread count into the same
 * view.
 */
package app.home;

import app.ui.binding.MainNavigationBinding;

import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeClearRunnable implements Runnable {
    /**
     * Picks the branch in run, but every value, 0 or any other, ends with the same empty title
     * text.
     */
    public final int mode;
    public final HomeActivity activity;

    public BadgeClearRunnable(HomeActivity homeActivity, int i) {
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
                    // An empty string leaves the view in place with no visible count, rather than
                    // hiding it.
                    binding.titleText.setText("");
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
                    binding.titleText.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
