/*
 * Concrete avatar card binding whose binding cycle carries no data. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, hasPendingBindings reports whether the flag is non-zero, and
 * executeBindings only clears it, so no view is written. The static table maps three view ids to
 * slots 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AvatarCardBinding extends AvatarCardBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        int viewId = 2131362810;
        VIEW_IDS.put(viewId, 1);
        viewId = 2131362099;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131364001;
        VIEW_IDS.put(viewId, 3);
    }

    public AvatarCardBinding(DataBindingComponent _bindingComponent, View root, MaterialButton avatarButton,
            ShapeableImageView avatarImage, MaterialTextView avatarTitle) {
        super(_bindingComponent, root, avatarButton, avatarImage, avatarTitle);
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as the read in hasPendingBindings means it returns false
        // from here until the next invalidateAll.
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
