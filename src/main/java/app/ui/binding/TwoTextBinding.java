/*
 * Base binding that holds the left and right text views of a two-text layout and registers one
 * observed local field with ViewDataBinding, where the other bases pass zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for layouts with two texts
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView leftText;
    public final AppCompatTextView rightText;

    public TwoTextBinding(DataBindingComponent component, View view,
                             AppCompatTextView leftText,
                             AppCompatTextView rightText) {
        super(component, view, 1);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
