package app.eventstore;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import reactions.Reaction;
import reactions.ReactionListener;

/**
 * The app's cases of the R8-merged MultiCallback (library code that stays out), moved here so that
 * their screens reach them: kind 16, the admin profile footer's insets listener; a post row's
 * reaction listener that does nothing (set while the row's reaction is restored).
 */
public final class MultiCallbackAppCases implements OnApplyWindowInsetsListener, ReactionListener {
    public final int kind;

    public MultiCallbackAppCases(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Insets extendedView = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(extendedView, "getInsets(...)");
        // Replaces any existing padding with the insets for type mask 7, then returns the same
        // insets object.
        view.setPadding(
                extendedView.left,
                extendedView.top,
                extendedView.right,
                extendedView.bottom);
        return insets;
    }

    @Override
    public void onReaction(Reaction reaction) {
    }
}
