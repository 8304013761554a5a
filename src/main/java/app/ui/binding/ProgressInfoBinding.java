/*
 * Concrete binding for a progress info card with no bound expressions. Its views come in through
 * the constructor already found, and the dirty flag only records pending rebind requests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

public final class ProgressInfoBinding extends ProgressCardBaseBinding {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Defaults to 0, so a newly built binding reports no pending bindings until invalidateAll
     * runs.
     */
    public long dirtyFlags;

    static {
        viewIdIndices.put(R.id.rootLayout, 1);
        viewIdIndices.put(R.id.avatar_card, 2);
        viewIdIndices.put(R.id.iconIv, 3);
        viewIdIndices.put(R.id.progressBar, 4);
        viewIdIndices.put(R.id.progressText, 5);
        viewIdIndices.put(R.id.titleTv, 6);
        viewIdIndices.put(R.id.subtitleTv, 7);
        viewIdIndices.put(R.id.rootLayout2, 8);
        viewIdIndices.put(R.id.textView3, 9);
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with the ones in invalidateAll and hasPendingBindings, so the long flag
        // is always read and written whole.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock and schedules executeBindings, which then resets the flag to 0.
        requestRebind();
    }

    public ProgressInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                               MaterialCardView photoCard, AppCompatImageView imageView, AppCompatImageView iconView,
                               ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText,
                               AppCompatTextView statusText, View dividerView) {
        // Forwards all nine views in exactly the order the base constructor expects.
        super(bindingComponent, root, rootLayout, photoCard, imageView, iconView, progressBar, titleText, subtitleText, statusText, dividerView);
    }
}
