package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

public final class ZoomImageBindingImpl extends ZoomImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Replaced by 2 through invalidateAll() at the end of the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // Ids fill slots 1 and 2. Slot 0 is the root RelativeLayout, which is not in this map.
        viewIdMap.put(2131362684, 1);
        viewIdMap.put(2131362720, 2);
    }

    public ZoomImageBindingImpl(DataBindingComponent component, View root) {
        // 3 slots: the root plus the two image views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    // Views are resolved once and handed over here.
    private ZoomImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (AppCompatImageView) bindings[1],
                (ZoomageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The full rebind is flagged only after the views are assigned.
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether a rebind is pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        // No variable is bound, so a pass only clears the flags. hasPendingBindings() then reports nothing pending.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
