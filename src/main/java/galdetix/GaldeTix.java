/*
 * Two platform wrappers: set stable insets on a WindowInsets.Builder, and save a
 * CoordinatorLayout's styleable attribute data with coordinatorLayoutStyle as the default style
 * attribute and 0 as the default style resource.
 */
package galdetix;

import com.ixrevio.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class GaldeTix {
    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
