/*
 * Binds a card of four text views. The public constructor has the data binding library collect six
 * views into an array; the private one casts slots 0 to 4, clears their tags and schedules a first
 * bind. executeBindings runs whenever the dirty mask has bit 0 or bit 1 set, and then writes text
 * to all four views together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InfoCardBinding extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final MaterialTextView detailText;

    public InfoCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a six-slot array. The single entry in sViewsWithIds
        // places the view with that id at slot 5, and the other views fill slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private InfoCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        MaterialButton button = (MaterialButton) bindings[5];
        // -1 sets every bit for the moment; invalidateAll at the end of this constructor replaces
        // it with 2.
        this.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText = (MaterialTextView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other code.
        this.titleText.setTag(null);
        this.subtitleText = (MaterialTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.valueText = (MaterialTextView) bindings[3];
        this.valueText.setTag(null);
        this.detailText = (MaterialTextView) bindings[4];
        this.detailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362275, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 3 covers bits 0 and 1. After invalidateAll the flags are 2, and 2 & 3 = 2, so all
        // four texts are written; flags of 0 skip the writes.
        long changed = dirtyFlags & 3L;
        String string = changed != 0L ? "null null" : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, string);
            TextViewBindingAdapter.setText(this.valueText, null);
            TextViewBindingAdapter.setText(this.detailText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
