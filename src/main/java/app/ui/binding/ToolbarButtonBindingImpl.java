package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public final class ToolbarButtonBindingImpl extends ToolbarButtonBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's b0 then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps a child view ID to its slot in the bindings array. Slot 0 is the root LinearLayout.
        viewIdToIndex.put(2131362679,0x1);
    }

    public ToolbarButtonBindingImpl(final androidx.databinding.c_2 bindingComponent, final View view) {
        // 2 is the array size: the root plus one mapped child.
        this(bindingComponent, view, ViewDataBinding.d0(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private ToolbarButtonBindingImpl(final androidx.databinding.c_2 bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        f0(view);
        b0();
    }

    @Override
    public final void W() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void b0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        e0();
    }

}
