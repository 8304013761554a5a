/*
 * Builds an ImageButtonBaseBinding from an inflated root. mapBindings fills two slots: the root in
 * slot 0 and the closeAction image button in slot 1, which is passed to the superclass. No
 * variables are bound, so executeBindings only clears dirtyFlags, which invalidateAll sets to 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

public final class ImageButtonBinding extends  ImageButtonBaseBinding  {

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeAction, 1);
    }

    public ImageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)  {
        // The count 2 covers the root plus the single id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves dirtyFlags at 2, so hasPendingBindings is true until the scheduled
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

}
