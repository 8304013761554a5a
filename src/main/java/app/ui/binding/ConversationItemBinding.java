/*
 * Data binding for a conversation row that locates its views by id and binds no data. The public
 * constructor builds a seven-slot view array. The private one hands four of those views to
 * TextRowsBinding, clears the root's tag, registers itself on the root and schedules a first
 * rebind. That rebind only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConversationItemBinding extends TextRowsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363897, 1);
        sparseIntArray.put(2131362176, 2);
        sparseIntArray.put(2131364183, 3);
        sparseIntArray.put(2131362267, 4);
        sparseIntArray.put(2131363811, 5);
        sparseIntArray.put(2131363812, 6);
    }

    public ConversationItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: slot 0 is read as the root layout and viewIds fills slots 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ConversationItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 5 becomes the title, slot 6 the subtitle, slot 1 the time and slot 3 the divider;
        // slots 2 and 4 are not kept.
        super(bindingComponent, view, (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[1], (View) objArr[3]);
        ((LinearLayoutCompat) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
