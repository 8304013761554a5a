package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of a form's text-input row: the text field inside its layout, the hint shown under it and
 * the mandatory marker. No bound variables.
 */
public abstract class TextInputBaseBinding extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final MaterialTextView hintText;
    public final MaterialTextView tvMandatory;

    public TextInputBaseBinding(DataBindingComponent bindingComponent, View root, TextInputEditText editText,
            TextInputLayout inputLayout, MaterialTextView hintText, MaterialTextView tvMandatory) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.tvMandatory = tvMandatory;
    }
}
