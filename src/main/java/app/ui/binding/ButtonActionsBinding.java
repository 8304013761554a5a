/*
 * Binds one click listener to the accept and decline buttons of a two-card action layout.
 * setListener stores the listener in the inherited field, sets bit 1 and schedules a rebind;
 * invalidateAll sets bit 2. executeBindings takes and clears the bits under lock. When either bit
 * is set, it points both buttons at one reused ClickDelegate that forwards to the stored listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.listeners.ActionClickListener2;

public final class ButtonActionsBinding extends CardActionsBinding {
    /**
     * Four view ids mapped to slots 3 to 6.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public ClickDelegate listenerImpl;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362679, 3);
        sparseIntArray.put(2131363063, 4);
        sparseIntArray.put(2131363067, 5);
        sparseIntArray.put(2131362748, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        ClickDelegate clickDelegate;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionClickListener2 actionClickListener2 = this.listener;
        // A null listener, or no bit in mask 3, leaves the delegate null; with a bit set, that
        // null clears both buttons' click listeners.
        if ((j & 3) == 0 || actionClickListener2 == null) {
            clickDelegate = null;
        } else {
            clickDelegate = this.listenerImpl;
            // Reused across rebinds; only its listener field is replaced.
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.listenerImpl = clickDelegate;
            }
            clickDelegate.listener = actionClickListener2;
        }
        if ((j & 3) != 0) {
            this.acceptButton.setOnClickListener(clickDelegate);
            this.declineButton.setOnClickListener(clickDelegate);
        }
    }

    public static final class ClickDelegate implements View.OnClickListener {
        public ActionClickListener2 listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    public ButtonActionsBinding(DataBindingComponent bindingComponent, View view, MaterialButton acceptButton, MaterialButton declineButton, AppCompatImageButton closeButton, ImageView iconView, MaterialCardView primaryCard, MaterialCardView secondaryCard) {
        super(bindingComponent, view, acceptButton, declineButton, closeButton, iconView, primaryCard, secondaryCard);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with 2; both are covered by mask 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.ui.binding.CardActionsBinding
    public final void setListener(View.OnClickListener listener) {
        // Throws ClassCastException unless the listener is an ActionClickListener2.
        this.listener = (ActionClickListener2) listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
