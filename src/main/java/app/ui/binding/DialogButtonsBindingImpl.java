/*
 * Concrete binding for the two-button layout. There are no variables to bind, so the class only
 * keeps one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public final class DialogButtonsBindingImpl extends DialogButtonsBinding {
    /**
     * Maps two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362087, 1);
        viewIndexes.put(2131362093, 2);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to the buttons, so a rebind only resets the flag. It is cleared under
        // the lock shared with hasPendingBindings and invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings() reports true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogButtonsBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatButton cancelButton, AppCompatButton confirmButton) {
        super(bindingComponent, view, cancelButton, confirmButton);
    }
}
