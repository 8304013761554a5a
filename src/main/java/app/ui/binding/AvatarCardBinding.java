package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Avatar card binding with no bound variables. Its flag word only tracks a pending rebind.
 */
public final class AvatarCardBinding extends AvatarCardBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Three ids map to slots 1 to 3.
        int viewId = 2131362810;
        VIEW_IDS.put(viewId, 1);
        viewId = 2131362099;
        VIEW_IDS.put(viewId, 2);
        viewId = 2131364001;
        VIEW_IDS.put(viewId, 3);
    }

    public AvatarCardBinding(c_2 _bindingComponent, View root, MaterialButton avatarButton,
            ShapeableImageView avatarImage, MaterialTextView avatarTitle) {
        super(_bindingComponent, root, avatarButton, avatarImage, avatarTitle);
    }

    @Override
    public void W() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }
}
