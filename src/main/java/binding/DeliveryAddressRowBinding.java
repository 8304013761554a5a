package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

import bindings.SelectionItemBinding;

/**
 * Data binding of one delivery vendor row (row_delivery_address, listed by SelectionAdapter): the
 * radio button, the vendor's logo and the clickable row. No expression is bound.
 */
public final class DeliveryAddressRowBinding extends SelectionItemBinding {
    /** Every view of this layout is found by its binding tag; no view is looked up by id. */
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public DeliveryAddressRowBinding(DataBindingComponent bindingComponent, View root, MaterialRadioButton radioButton,
            ImageView logo, RelativeLayout rootLayout) {
        super(bindingComponent, root, (AppCompatImageView) logo, rootLayout, radioButton);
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
