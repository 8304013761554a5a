/*
 * Binds a behavior to one fixed state value; a(View) ignores the view, passes that state to the
 * behavior's D and returns true.
 */
package ui.bottomsheet;

import W.h_2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSettleRunnable implements h_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetSettleRunnable(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean a(View view) {
        this.behavior.D(this.state);
        return true;
    }
}
