/*
 * Concrete binding for a date-of-birth input layout with no bound expressions, so its dirty flag
 * only records that a rebind was requested and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;
import com.ixrevio.util.dobEditText.DobEditText;

public final class DobInputBinding2 extends DobInputBinding {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings is false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIdIndices.put(R.id.title, 1);
        viewIdIndices.put(R.id.dobLayout, 2);
        viewIdIndices.put(R.id.tvAppPrivacy, 3);
        viewIdIndices.put(R.id.tvErrorMessage, 4);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of the flag happens under the instance lock, so a long value set on
        // one thread is seen whole on another.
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
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    public DobInputBinding2(DataBindingComponent bindingComponent, View root,
                            DobEditText dobInput, TextInputLayout dobLayout, MaterialTextView title,
                            MaterialTextView errorText) {
        super(bindingComponent, root, dobInput, dobLayout, title, errorText);
    }
}
