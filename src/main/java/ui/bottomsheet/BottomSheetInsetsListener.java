/*
 * Applies window insets to a bottom sheet view according to flags on its BottomSheetBehavior. It
 * records the top inset and, when enabled, the gesture and bottom insets on the behavior, then
 * adds insets to the view's base padding and copies them into its margins for each side whose flag
 * is set.
 */
package ui.bottomsheet;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

public final class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean handleGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean handleGestureInsets) {
        this.behavior = bottomSheetBehavior;
        this.handleGestureInsets = handleGestureInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        boolean layoutChanged = false;
        // Left, top and right come from the inset type mask 7; the top value is stored on the
        // behavior whatever the flags.
        int left = windowInsetsCompat.getInsets(7).left;
        int top = windowInsetsCompat.getInsets(7).top;
        int right = windowInsetsCompat.getInsets(7).right;
        boolean shouldHandleGestureInsets = this.handleGestureInsets;
        if (shouldHandleGestureInsets) {
            this.behavior.gestureInsetBottom = windowInsetsCompat.getInsets(32).bottom;
        }
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        bottomSheetBehavior.insetTop = top;
        if (bottomSheetBehavior.paddingBottomSystemWindowInsets) {
            bottomSheetBehavior.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            // Bottom padding is the base padding plus the bottom inset, so 8 plus 48 gives 56;
            // without the flag the view's current padding is kept.
            paddingBottom = relativePadding.bottom + bottomSheetBehavior.insetBottom;
        }
        if (bottomSheetBehavior.paddingLeftSystemWindowInsets) {
            // In RTL layouts the left side holds the end padding, so it uses relativePadding.end;
            // the right side mirrors this below.
            paddingLeft = (isLayoutRtl ? relativePadding.end : relativePadding.start) + left;
        }
        if (bottomSheetBehavior.paddingRightSystemWindowInsets) {
            paddingRight = (!isLayoutRtl ? relativePadding.end : relativePadding.start) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A margin is written only when its flag is set and the value differs, so unchanged insets
        // trigger no new layout request.
        if (this.behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            layoutChanged = true;
        }
        if (this.behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            layoutChanged = true;
        }
        if (this.behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != top) {
            marginLayoutParams.topMargin = top;
            layoutChanged = true;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is left as it is; the top inset goes only to the top margin and the
        // behavior.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // K is called only when the bottom or gesture inset was recorded on the behavior; the
        // insets are returned unconsumed.
        if (this.behavior.paddingBottomSystemWindowInsets || shouldHandleGestureInsets) {
            this.behavior.K();
        }
        return windowInsetsCompat;
    }
}
