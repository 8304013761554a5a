/*
 * Data binding for a toolbar whose label and back button are hidden and wired during a rebind,
 * chosen by dirty bits. invalidateAll sets bit 4, the only bit set in this class. Each full rebind
 * therefore makes the label gone and the button invisible, and gives the button a new click
 * dispatcher.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ViewClickDispatcher;

public final class BackToolbarBinding extends TextButtonBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 matches bit 4 from invalidateAll; 4 is View.INVISIBLE, so with flags 4 the close
        // button becomes invisible.
        if ((j & 5) != 0) {
            if ((j & 5) != 0) {
                j |= 8;
            }
            i2 = 4;
        } else {
            i2 = 0;
        }
        // Mask 6 also matches bit 4; 8 is View.GONE, applied to the label.
        if ((j & 6) != 0) {
            if ((j & 6) != 0) {
                j |= 32;
            }
            i = 8;
        } else {
            i = 0;
        }
        if ((6 & j) != 0) {
            this.labelText.setVisibility(i);
        }
        if ((j & 5) != 0) {
            this.closeButton.setVisibility(i2);
            View imageButton = this.closeButton;
            // Throws NullPointerException naming the button if it is null; each rebind through
            // this branch installs a new dispatcher.
            Intrinsics.checkNotNullParameter(imageButton, "imgBtnBack");
            imageButton.setOnClickListener(new ViewClickDispatcher(imageButton, 10));
        }
    }

    public BackToolbarBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView labelText, AppCompatImageButton closeButton) {
        super(bindingComponent, view, labelText, closeButton);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
