/*
 * Concrete binding for the button-and-texts layout whose only binding work is removing click
 * listeners. invalidateAll replaces the flags with 0x2 and requests a rebind. executeBindings
 * copies and clears the flags under the object lock and, when bit 0 or 1 is set, passes null to
 * setOnClickListener on the button and on both texts. The static table maps five view ids to slots
 * 4 through 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ButtonTextsBinding extends ButtonTextsBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        int viewId = 2131362679;
        VIEW_IDS.put(viewId, 4);
        viewId = 2131363723;
        VIEW_IDS.put(viewId, 5);
        viewId = 2131362407;
        VIEW_IDS.put(viewId, 6);
        viewId = 2131362422;
        VIEW_IDS.put(viewId, 7);
        viewId = 2131363377;
        VIEW_IDS.put(viewId, 8);
    }

    public ButtonTextsBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
                              AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, actionButton, titleText, subtitleText);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a flag raised while the views
            // below are updated is kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 covers bits 0 and 1. invalidateAll sets only bit 1 (0x2), which is enough to clear the
        // three click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(null);
            this.titleText.setOnClickListener(null);
            this.subtitleText.setOnClickListener(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
