/*
 * Data binding for a card with two text views and no bound variables. invalidateAll sets bit 2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, and when either of
 * the two low bits is set it writes the literal "0" to the first text view and clears the second.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class CountBindingImpl extends SimpleBindingBase {
    public long mDirtyFlags;
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    public CountBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings collects 3 views from the layout tree: the root card at index 0 and the two
        // text views at 1 and 2. No includes or extra ID table are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views mapped from the layout before the fields are set.
    private CountBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0);
        mDirtyFlags = -1L;
        ((MaterialCardView) array[0]).setTag(null);
        mboundView1 = (MaterialTextView) array[1];
        mboundView1.setTag(null);
        mboundView2 = (MaterialTextView) array[2];
        mboundView2.setTag(null);
        // setRootTag records this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means bits raised after this point
            // are kept for a later pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so str becomes "0" and both
        // views are written.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            str = "0";
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(mboundView1, str);
            TextViewBindingAdapter.setText(mboundView2, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
