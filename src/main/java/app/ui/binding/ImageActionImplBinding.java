/*
 * Finds the views of an action layout and routes action-button clicks to a ViewClickDispatcher.
 * mapBindings fills a four-slot array, and the constructor clears view tags, sets the root tag and
 * calls invalidateAll. setClickListener sets dirty bit 1 and invalidateAll sets bit 2, and
 * executeBindings turns either bit into a fresh click listener on actionButton through one reused
 * ImageClickForwarder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

import app.listeners.ViewClickDispatcher;

public final class ImageActionImplBinding extends
        ImageActionBinding {

    // View ids and their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initializer sets -1 after super(...) returns, and invalidateAll in the constructor then
     * sets it to 2.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public ImageClickForwarder clickForwarder;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeAction, 2);
        sViewsWithIds.put(R.id.imageAction, 3);
    }

    public ImageActionImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)  {
        // Slots 0 and 1 are not in the id table, so mapBindings fills them from the tags the
        // layout gives the root and the bound button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private ImageActionImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatImageButton) bindings[2],
                (ImageView) bindings[3]);
        // Clears the binding tag that mapBindings read from the button in slot 1, as is done below
        // for the root in slot 0.
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewClickDispatcher dispatcher = this.clickHandler;
        // For example, flags 1 from setClickListener or 2 from invalidateAll both give a non-zero
        // result and rebind the button, while 0 skips it.
        long l2 = flags & 3L;
        ImageClickForwarder forwarder = null;
        // Without a dispatcher the forwarder stays null, and the button's listener is cleared
        // below.
        if (l2 != 0L && dispatcher != null) {
            if (this.clickForwarder == null) {
                this.clickForwarder = new ImageClickForwarder();
            }
            forwarder = this.clickForwarder;
            forwarder.handler = dispatcher;
        }
        if (l2 != 0L) {
            this.actionButton.setOnClickListener(forwarder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener listener) {
        // The cast throws ClassCastException for a non-null listener of another type, before the
        // dirty bit is set.
        this.clickHandler = (ViewClickDispatcher) listener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    // Forwards button clicks to the current click handler.
    public static final class ImageClickForwarder implements View.OnClickListener {

        public ViewClickDispatcher handler;

        @Override
        public void onClick(View view) {
            // executeBindings sets handler before attaching this forwarder, and only for a
            // non-null dispatcher.
            this.handler.onClick(view);
        }

    }

}
