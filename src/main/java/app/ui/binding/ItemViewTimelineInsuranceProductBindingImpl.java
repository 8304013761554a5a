package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewTimelineInsuranceProductBindingImpl extends ItemViewTimelineInsuranceProductBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0. The constructor neither calls invalidateAll() nor maps views: the views arrive ready-made
     * and nothing is pending at first.
     */
    public long dirtyFlags;

    static {
        // Eight ids map to slots 1 to 8, more than the five views the constructor takes.
        viewIdMap.put(2131363716, 1);
        viewIdMap.put(2131363201, 2);
        viewIdMap.put(2131364202, 3);
        viewIdMap.put(2131363200, 4);
        viewIdMap.put(2131362826, 5);
        viewIdMap.put(2131364028, 6);
        viewIdMap.put(2131362794, 7);
        viewIdMap.put(2131364039, 8);
    }

    public ItemViewTimelineInsuranceProductBindingImpl(DataBindingComponent component, View root,
            AppCompatImageView leftIcon, MaterialCardView cardView, AppCompatImageView rightIcon,
            MaterialTextView titleText, MaterialTextView subtitleText) {
        super(component, root, leftIcon, cardView, rightIcon, titleText, subtitleText);
    }

    // Nothing is bound here; only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // Any nonzero value makes hasPendingBindings() report a pending rebind. executeBindings() clears it without binding
            // anything.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
