/*
 * Binds a stats summary row whose six views come in through the constructor; nothing is set from
 * data, so invalidating just marks the binding dirty and schedules a rebind, and executing just
 * clears the mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ixrevio.R;

import com.google.android.material.textview.MaterialTextView;

public final class StatsBinding extends ItemSummaryBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the container, name, info layout and three count ids to slots 1 to 6; filled once
        // when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout_container, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.approved_count, 4);
        sViewsWithIds.put(R.id.pro_count, 5);
        sViewsWithIds.put(R.id.active_count, 6);
    }

    // dirty flag
    public long mDirtyFlags;

    public StatsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
            LinearLayoutCompat layout, MaterialTextView firstText, MaterialTextView secondText,
            MaterialTextView thirdText, MaterialTextView fourthText) {
        super(bindingComponent, root, imageView, layout, firstText, secondText, thirdText, fourthText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The field starts at 0 and the constructor never invalidates, so hasPendingBindings
            // stays false until this call.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
