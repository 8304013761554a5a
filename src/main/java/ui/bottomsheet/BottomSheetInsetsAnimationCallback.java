/*
 * Slides a view along with the soft keyboard's inset animation by setting its translationY on each
 * frame.
 */
package ui.bottomsheet;

import com.google.android.material.animation.AnimationUtils;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class BottomSheetInsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {

    public final int[] location = new int[2];
    public final View target;
    public int insetOffset;
    public int pendingOffset;

    public BottomSheetInsetsAnimationCallback(View view) {
        super(0);
        this.target = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List<WindowInsetsAnimationCompat> list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat windowInsetsAnimationCompat = (WindowInsetsAnimationCompat) it.next();
            // 8 is the IME inset type
            if ((windowInsetsAnimationCompat.getTypeMask() & 8) != 0) {
                // lerp runs from insetOffset to 0 by the interpolated fraction: with insetOffset
                // 120 and fraction 0.25 the view sits at 90, reaching 0 at the end. Only the first
                // IME animation in the list is used.
                this.target.setTranslationY(AnimationUtils.lerp(this.insetOffset, 0, windowInsetsAnimationCompat.getInterpolatedFraction()));
                break;
            }
        }
        // The insets pass through unchanged, so child views still receive them.
        return windowInsetsCompat;
    }
}
