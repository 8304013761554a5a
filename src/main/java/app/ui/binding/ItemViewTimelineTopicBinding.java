package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_view_timeline_topic: a topic card with its banner, name, member and post counts
 * and a follow button. It has no variables, so executeBindings only clears the pending pass.
 */
public final class ItemViewTimelineTopicBinding extends ViewDataBinding {
    /** Every view of the layout is found by its binding tag, none by id. */
    public static final SparseIntArray sViewsWithIds = null;

    public final MaterialButton iconView;
    public final MaterialCardView cardView;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public long mDirtyFlags;

    public ItemViewTimelineTopicBinding(DataBindingComponent bindingComponent, View root, MaterialButton iconView,
            MaterialCardView cardView, AppCompatImageView actionIcon, AppCompatTextView titleView,
            AppCompatTextView descriptionView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.cardView = cardView;
        this.actionIcon = actionIcon;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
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
