/*
 * Binds a row layout holding an image button, a text label and a LabeledSwitch. It looks up the
 * four views from the root, gives the button and the switch to the superclass, and requests one
 * initial rebind. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class LabeledSwitchBinding extends SwitchRowBinding {

    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        // Slot 0, the LinearLayout root, has no entry here. Slots 1 to 3 come from these ids.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362679, 1);
        sparseIntArray.put(2131363885, 2);
        sparseIntArray.put(2131363670, 3);
    }

    public LabeledSwitchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIdIndex));
    }

    private LabeledSwitchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the superclass. A view of another type in either slot throws
        // ClassCastException here.
        super(dataBindingComponent, root, (AppCompatImageButton) bindings[1], (LabeledSwitch) bindings[3]);
        // All bits dirty until invalidateAll below sets the single pending bit.
        this.dirtyFlags = -1L;
        // the view at index 2 is only type-checked, not kept
        MaterialTextView labelView = (MaterialTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first executeBindings, because the
            // constructor ends with invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
