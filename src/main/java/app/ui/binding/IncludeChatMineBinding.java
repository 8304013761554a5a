/*
 * Binds the layout of one of the user's own chat messages. The constructor maps views by id into
 * eight slots, passes slots 1 to 7 to the TextMessageBinding constructor, tags the root and marks
 * itself dirty. The data binding runtime then calls executeBindings, which only resets mDirtyFlags
 * to zero. hasPendingBindings reports whether that reset is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.R;

/**
 * Data binding of the user's own text message in the chat (include_chat_mine, held by
 * TextViewHolder). No expression is bound: the views are found by id and a pass only clears the
 * pending flag.
 */
public final class IncludeChatMineBinding extends TextMessageBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; every slot must stay
     * below the array size of 8 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.chatMineLayout, 1);
        sViewsWithIds.put(R.id.chatMineCard, 2);
        sViewsWithIds.put(R.id.chatMineText, 3);
        sViewsWithIds.put(R.id.chatMineTime, 4);
        sViewsWithIds.put(R.id.chatMineStatus, 5);
        sViewsWithIds.put(R.id.tvMineDate, 6);
        sViewsWithIds.put(R.id.chatMineSelection, 7);
    }

    public IncludeChatMineBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncludeChatMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // as soon as the binding is built.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6], (View) bindings[7]);
        // Any nonzero value reads as pending; invalidateAll below replaces it with 1 at once.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
