package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Data binding of the pick-up screen (layout activity_pick_up, PickUpActivity): the confirm button
 * and the close button, found through their binding tags. The data binding mapper builds it.
 */
public final class ActivityPickUpBinding extends ViewDataBinding {
    /** The layout's views carry binding tags, not ids. */
    public static final SparseIntArray sViewsWithIds = null;

    public final MaterialButton confirmButton;
    public final AppCompatImageButton closeButton;
    public long mDirtyFlags = -1L;

    public ActivityPickUpBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton,
            AppCompatImageButton closeButton) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
