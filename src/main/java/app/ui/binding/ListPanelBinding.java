/*
 * Binds a list panel. The public constructor has mapBindings gather six views from the root. The
 * private constructor casts slots 1 to 5 into the ListBinding fields and then invalidates. No
 * variables are bound, so executeBindings only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362679, 1);
        sparseIntArray.put(2131364101, 2);
        sparseIntArray.put(2131364096, 3);
        sparseIntArray.put(2131363219, 4);
        sparseIntArray.put(2131363463, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ListPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The five id entries in sViewsWithIds send each matching view to slots 1 to 5. Slot 0
        // holds a LinearLayout whose tag is only cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the image button, followed by 4
        // (progress bar), 5 (list), 3 and 2 (texts). Swapping the two text slots would not fail a
        // cast but would exchange the views.
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll, three lines below, replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
