/*
 * Ties a dialog's dismissal to the home screen's floating action button. The button is read from
 * the activity's binding when the dialog closes, not when the listener is made.
 */
package app.home;

import app.ui.binding.MainNavigationBinding;
import app.ui.callbacks.DispatchRunnable3;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevio.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On dialog dismiss, hides the FAB at once and schedules a follow-up with the same button
 * 200 ms later.
 */
public final class FabDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public FabDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int defaultTab = HomeActivity.DEFAULT_TAB;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // If the binding has not been assigned yet, the dismiss throws and nothing is hidden.
        MainNavigationBinding binding = homeActivity.binding;
        if (binding != null) {
            FloatingActionButton floatingActionButton = binding.fab;
            floatingActionButton.hide();
            // The Handler uses the main looper, so DispatchRunnable3 with mode 27 runs on the UI
            // thread after 200 ms. It gets the same button instance that was just hidden.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(floatingActionButton, 27), 200L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
