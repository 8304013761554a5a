/*
 * Concrete binding that shows the inherited string value in one MaterialTextView. The constructor
 * maps the single root view, tags the root and calls invalidateAll. setText stores the value and
 * sets bit 0x1, invalidateAll sets the flags to 0x2, and each requests a rebind. executeBindings
 * takes and clears the flags under the lock and, if either bit is set, hands the stored value to
 * TextViewBindingAdapter.setText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringTextBinding extends StringValueBaseBinding {

    public final MaterialTextView textView;
    /**
     * Starts at -1, so the binding is pending even before the constructor's invalidateAll sets it
     * to 2.
     */
    public long dirtyFlags = -1L;

    public StringTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and no id table, so it finds only the root itself in slot 0,
        // which is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private StringTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        textView = (MaterialTextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first W pushes the current value, even while it is still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueText = this.value;
        // setText raises 0x1 and invalidateAll raises 0x2. Either one writes value to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, valueText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setText(String value) {
        this.value = value;
        synchronized (this) {
            // ORed in, so a pending 0x2 from invalidateAll survives alongside 0x1 until the next
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
