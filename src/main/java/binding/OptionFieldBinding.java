package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.DropdownBinding;

/**
 * Data binding of an insurance product form's option field
 * (item_view_insurance_product_form_option_field): the dropdown, its input layout and two texts.
 * No expression is bound; a pass only clears the pending flag.
 */
public final class OptionFieldBinding extends DropdownBinding {
    /** Every view of this layout is found by its binding tag; no view is looked up by id. */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public OptionFieldBinding(DataBindingComponent bindingComponent, View root, MaterialAutoCompleteTextView dropdown,
            TextInputLayout inputLayout, MaterialTextView helperText, MaterialTextView errorText) {
        super(bindingComponent, root, dropdown, inputLayout, helperText, errorText);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
