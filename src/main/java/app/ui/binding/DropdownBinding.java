/*
 * Holds the views of a dropdown form row: the autocomplete field, its input layout and two text
 * views arrive through the constructor, while the mandatory marker is looked up inside the root
 * view.
 */
package app.ui.binding;

import com.ixrevio.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class DropdownBinding extends ViewDataBinding {
    /** The form row's mandatory marker (id tvMandatory), null where the layout has none. */
    public final View tvMandatory;

    public static final int NONE;
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView dropdown;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final MaterialTextView helperText;
    public final com.google.android.material.textview.MaterialTextView errorText;

    static {
        NONE = 0;
    }

    public DropdownBinding(DataBindingComponent bindingComponent, View root
            , MaterialAutoCompleteTextView dropdown
            , TextInputLayout inputLayout
            , MaterialTextView helperText
            , MaterialTextView errorText
    ) {
        super(bindingComponent, root, 0);
        this.dropdown = dropdown;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.errorText = errorText;
        // Runs after the base constructor and the other assignments; findViewById searches root
        // and its descendants and returns the first view carrying that id.
        this.tvMandatory = root.findViewById(R.id.tvMandatory);
    }
}
