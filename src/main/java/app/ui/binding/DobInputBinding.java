/*
 * Abstract data-binding base for a date-of-birth form row. It holds the DobEditText, the
 * TextInputLayout around it, and the title and error texts handed in by a subclass, and it passes
 * 0 to ViewDataBinding as its count of observed fields.
 */
package app.ui.binding;

import com.ixrevio.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.dobEditText.DobEditText;

public abstract class DobInputBinding extends ViewDataBinding {
    /** The form row's mandatory marker (id tvMandatory), null where the layout has none. */
    public final View tvMandatory;
    public static final int NO_INCLUDE_INDEX = 0;
    public final DobEditText dobInput;
    public final TextInputLayout dobLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView errorText;
    public DobInputBinding(DataBindingComponent bindingComponent, View root, DobEditText dobInput,
            TextInputLayout dobLayout, MaterialTextView titleText, MaterialTextView errorText) {
        super(bindingComponent, root, 0);
        this.dobInput = dobInput;
        this.dobLayout = dobLayout;
        this.titleText = titleText;
        this.errorText = errorText;
        // Unlike the four views passed in, this one is found by id in root, after super() has run.
        this.tvMandatory = root.findViewById(R.id.tvMandatory);
    }
}
