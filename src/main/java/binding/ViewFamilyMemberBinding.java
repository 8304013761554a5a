package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;

import app.profile.ViewClickListener;
import app.ui.binding.AddressFormBinding;

/**
 * Data binding of the family member detail screen (activity_view_family_member, shown by
 * ViewFamilyMember): the click handler given to setClickHandler is bound to the save button.
 */
public final class ViewFamilyMemberBinding extends AddressFormBinding {
    /** Every view of this layout is found by its binding tag; no view is looked up by id. */
    public static final SparseIntArray sViewsWithIds = null;

    /** Bit 1: the click handler changed; bit 2: everything is to be rebound. */
    public long mDirtyFlags;

    public ViewFamilyMemberBinding(DataBindingComponent bindingComponent, View root, AppCompatButton saveButton,
            TextInputEditText firstName, TextInputEditText lastName, TextInputEditText email, TextInputEditText phone,
            TextInputEditText street, TextInputEditText city, AppCompatImageButton clearButton,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon) {
        super(bindingComponent, root, saveButton, firstName, lastName, email, phone, street, city, clearButton,
                leadingIcon, trailingIcon);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.viewModel = (ViewClickListener) clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            saveButton.setOnClickListener(viewModel);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
