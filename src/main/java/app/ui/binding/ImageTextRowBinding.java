/*
 * Holds typed references to a row layout's icon, container and text views for data binding. Each
 * view is stored in a public final field, and the root and NO_ID (zero) are passed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayout row;
    public final MaterialTextView textView;
    public final ImageView iconView;

    public ImageTextRowBinding(final DataBindingComponent __bindingComponent, final View __root, final ImageView iconView, final LinearLayout row, final MaterialTextView textView) {
        super(__bindingComponent, __root, NO_ID);
        this.iconView = iconView;
        this.row = row;
        this.textView = textView;
    }
}
