/*
 * Binds a button-item layout whose views are all passed in through the constructor, so its binding
 * pass sets nothing: invalidating only marks the binding dirty and schedules a rebind, and
 * executing only clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.ixrevio.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionBinding extends ButtonItemBinding {

    /**
     * Maps the layout ids check, text_label and view_divider to slots 1 to 3; filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.text_label, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
    }

    // dirty flag
    public long mDirtyFlags;

    public ActionBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton,
            AppCompatImageView icon, MaterialTextView label) {
        super(bindingComponent, root, actionButton, icon, label);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The field starts at 0, so hasPendingBindings stays false until this call marks work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
