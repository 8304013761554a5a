/*
 * Binds a PIN entry screen whose views come in through the constructor and attaches one click
 * handler to both the back button and the title text. setClickListener stores the listener and
 * sets dirty bit 1, invalidateAll sets bit 2, and executeBindings applies the listener through a
 * single reused ClickForwarder when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.ixrevio.R;
import app.ui.listeners.ViewClickDispatcher;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinEntryBinding extends PinEntryBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps backIcon, confirm_button and pin_entry to slots 3 to 5; filled once when the class
        // loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.pin_entry, 5);
    }

    // listeners
    public ClickForwarder mHandlerClickListener;

    // dirty flag
    public long mDirtyFlags;

    public PinEntryBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button,
            AppCompatImageButton imageButton, AppCompatTextView textView, AppCompatTextView secondTextView,
            PinEntryEditText pinEntry) {
        super(bindingComponent, root, button, imageButton, textView, secondTextView, pinEntry);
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
            // The field starts at 0 and the constructor never invalidates, so nothing is pending
            // until this call or setClickListener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // A null listener clears the click listeners on the next pass.
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange reports every property as changed to registered callbacks before the rebind
        // is scheduled.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = this.clickHandler;
        ClickForwarder handlerClickListener = null;

        // Mask 0x3 covers both bits; for example, after invalidateAll with a handler set, flags 2
        // pass the check and the cached forwarder is pointed at that handler.
        if (((dirtyFlags & 0x3L) != 0) && (handler != null)) {
            // read handler::onClick
            handlerClickListener = this.mHandlerClickListener;
            if (handlerClickListener == null) {
                handlerClickListener = new ClickForwarder();
                this.mHandlerClickListener = handlerClickListener;
            }
            handlerClickListener.handler = handler;
        }
        else {
            handlerClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one forwarder, so the same handler gets clicks from either and
            // receives the clicked view as its argument.
            this.backButton.setOnClickListener(handlerClickListener);
            this.titleText.setOnClickListener(handlerClickListener);
        }
    }

    public static final class ClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
