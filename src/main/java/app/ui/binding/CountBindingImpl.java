package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

/**
 * Writes fixed values into two text views; there are no data variables.
 */
public final class CountBindingImpl extends SimpleBindingBase {
    public long mDirtyFlags;
    public final MaterialTextView mboundView1;
    public final MaterialTextView mboundView2;

    public CountBindingImpl(final androidx.databinding.c_2 component, final View view) {
        // No id map: all three slots come from the layout, 0 the card root and 1 and 2 the texts.
        this(component, view, ViewDataBinding.d0(component, view, 3, null, null));
    }

    // Receives the views mapped from the layout before the fields are set.
    private CountBindingImpl(final androidx.databinding.c_2 component, final View view, final Object[] array) {
        super(component, view, 0);
        // All bits set, so the first pass writes both texts.
        mDirtyFlags = -1L;
        ((MaterialCardView) array[0]).setTag(null);
        mboundView1 = (MaterialTextView) array[1];
        mboundView1.setTag(null);
        mboundView2 = (MaterialTextView) array[2];
        mboundView2.setTag(null);
        f0(view);
        b0();
    }

    @Override
    public final void W() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String str = null;
        // Bit 1 or bit 2 makes a pass write "0" to the first text and null to the second, whatever
        // else changed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            str = "0";
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setText(mboundView1, str);
            BindingAdapters.setText(mboundView2, null);
        }
    }

    @Override
    public final boolean Z() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void b0() {
        // Bit 2 alone is enough for a pass to rewrite both texts.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        e0();
    }
}
