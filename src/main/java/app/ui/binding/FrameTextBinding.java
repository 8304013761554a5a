/*
 * Concrete binding that finds its own views. The public constructor calls
 * ViewDataBinding.mapBindings over the root with five slots and the static id table, and the
 * private constructor reads the returned array. Slot 0 is the root frame, and slots 1 to 4 come
 * from the four view ids in the table. Rebinds carry no data: executeBindings only clears the flag
 * that invalidateAll sets to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class FrameTextBinding extends SimpleBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from construction. The constructor's
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        int viewId = 2131362773;
        VIEW_IDS.put(viewId, 1);
        viewId = 2131362772;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131362523;
        VIEW_IDS.put(viewId, 3);
        viewId = 2131363820;
        VIEW_IDS.put(viewId, 4);
    }

    public FrameTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private FrameTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        FrameLayout guideline = (FrameLayout) bindings[3];
        AppCompatImageView iconView = (AppCompatImageView) bindings[2];
        LinearLayout replaceIconLayout = (LinearLayout) bindings[1];
        MaterialTextView titleText = (MaterialTextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs after setRootTag, so the pending flag is raised only once setup is done.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
