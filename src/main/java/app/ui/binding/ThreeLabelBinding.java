/*
 * Abstract data-binding base holding three text labels handed in by a subclass. It declares no
 * variables and passes 0 to ViewDataBinding as its count of observed fields, so a subclass has
 * nothing from here to bind into the labels.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThreeLabelBinding extends ViewDataBinding {
    public static final int NO_INCLUDE_INDEX = 0;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final MaterialTextView labelThree;
    public ThreeLabelBinding(DataBindingComponent bindingComponent, View root, MaterialTextView labelOne,
            MaterialTextView labelTwo, MaterialTextView labelThree) {
        super(bindingComponent, root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
