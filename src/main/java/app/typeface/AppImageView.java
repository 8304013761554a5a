/*
 * Thin AppCompatImageView subclass that forwards only the three-argument constructor and adds no
 * behaviour.
 */
package app.typeface;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class AppImageView extends AppCompatImageView {
    public AppImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
