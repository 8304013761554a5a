/*
 * A TextInputBaseBinding subclass that receives its four views directly from the caller. No
 * variables are bound, so executeBindings only clears dirtyFlags. The constructor does not call
 * invalidateAll, so the flag starts at 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class TextInputFormBinding extends  TextInputBaseBinding  {
    /**
     * Stays 0 until invalidateAll sets it to 1, and executeBindings returns it to 0.
     */
    public long dirtyFlags;

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintText, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
    }

    public TextInputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView)  {
        super(bindingComponent, root, editText, textInputLayout, titleView, subtitleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 only marks that a rebind is due; no view depends on its bits.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
