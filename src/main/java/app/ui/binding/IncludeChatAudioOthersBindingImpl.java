/*
 * Builds the chat audio row binding from a root view: mapBindings fills nine slots, six of them go
 * to the base class and two are only cast to check their types. Nothing is bound from data, so
 * each pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

import com.google.android.material.card.MaterialCardView;

public final class IncludeChatAudioOthersBindingImpl extends IncludeChatAudioOthersBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps eight layout ids to slots 1 to 8; slot 0 is the root LinearLayoutCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.card_type, 3);
        sViewsWithIds.put(R.id.center_layout, 4);
        sViewsWithIds.put(R.id.detail_layout, 5);
        sViewsWithIds.put(R.id.trash_icon, 6);
        sViewsWithIds.put(R.id.roundProgressBar, 7);
        sViewsWithIds.put(R.id.merchant, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public IncludeChatAudioOthersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IncludeChatAudioOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take icon from slot 6, progressBar from 7, title from 5, subtitle from
        // 1, detail from 8 and divider from 3; a different view type at any of these slots makes
        // the cast throw.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[6]
                , (ProgressBar) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[3]
        );
        // type checks for views the base binding does not keep
        ConstraintLayout rootView = (ConstraintLayout) bindings[2];
        MaterialCardView roundedCardView = (MaterialCardView) bindings[4];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so the binding reports pending work until its first
        // executeBindings.
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or listeners are bound here, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
