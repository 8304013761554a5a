/*
 * Data binding for a bar with a save button, a close button and a title, where one click listener
 * reaches the views only during a rebind. setListener stores the listener, sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the dirty bits under the object's
 * lock. It wires the save button and the title to a shared forwarder that calls the stored
 * listener. invalidateAll sets a separate bit, so a full rebind rewires the same views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.labs.ClickRouter;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public ClickRouter listenerImpl;
    public final AppCompatButton saveButton;
    public static final int idNone = 0;

    public ActionBarBinding(DataBindingComponent bindingComponent, View view, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView) {
        // The zero tells the base class that no observable fields are tracked, so only the dirty
        // bits below drive rebinding.
        super(bindingComponent, view, 0);
        this.saveButton = appCompatButton;
        this.closeButton = appCompatImageButton;
        this.titleView = appCompatTextView;
    }

    public abstract void setListener(View.OnClickListener listener);
    public final AppCompatTextView titleView;

    /**
     * setListener and invalidateAll only write dirtyFlags and schedule work; the views change only
     * later, inside executeBindings.
     */
    public static final class ActionBarBindingImpl extends ActionBarBinding {
       // view id -> index in the bindings array
       public static final SparseIntArray sViewsWithIds = new SparseIntArray();
       /**
        * Created on the first rebind that has a listener and then reused, so the views keep the
        * same listener object and only its handler changes.
        */
       public ClickForwarder clickForwarder;
       /**
        * Bit value 1 is set by setListener and value 2 by invalidateAll. Zero means nothing is pending.
        */
       public long dirtyFlags;

       static {
          sViewsWithIds.put(2131362679, 3);
          sViewsWithIds.put(2131364127, 4);
       }

       @Override
       public final void executeBindings() {
          long flags;
          // Reading and zeroing the bits in one locked step means a setListener arriving during
          // the rest of this pass sets a fresh bit and gets its own rebind.
          synchronized(this) {
             flags = this.dirtyFlags;
             this.dirtyFlags = 0L;
          }
          ClickRouter listener = this.listenerImpl;
          // Mask 3 covers both bits: after setListener then invalidateAll, flags are 2, and 2 & 3
          // is non-zero, so the listener is still rewired.
          long listenerChanged = flags & 3L;
          ClickForwarder forwarder;
          if (listenerChanged != 0L && listener != null) {
             forwarder = this.clickForwarder;
             if (forwarder == null) {
                forwarder = new ClickForwarder();
                this.clickForwarder = forwarder;
             }
             forwarder.handler = listener;
          } else {
             // With no listener stored, null is passed below, which clears the click listeners on
             // both views.
             forwarder = null;
          }
          if (listenerChanged != 0L) {
             // Only the save button and the title get the forwarder; the close button is not wired
             // here.
             this.saveButton.setOnClickListener(forwarder);
             this.titleView.setOnClickListener(forwarder);
          }
       }

       @Override
       public final boolean hasPendingBindings() {
          synchronized(this) {
             if (this.dirtyFlags == 0L) {
                return false;
             }
          }
          return true;
       }

       @Override
       public final void invalidateAll() {
          synchronized(this) {
             // Assigns rather than ORs, so a pending bit 1 is replaced by 2; both lie inside the
             // mask 3 used when binding.
             this.dirtyFlags = 2L;
          }
          this.requestRebind();
       }

       @Override
       public final void setListener(View.OnClickListener listener) {
          // The cast throws ClassCastException for any listener that is not a ClickRouter; null
          // passes and later clears the views' click listeners.
          this.listenerImpl = (ClickRouter)listener;
          synchronized(this) {
             this.dirtyFlags |= 1L;
          }
          this.notifyChange();
          this.requestRebind();
       }

       public ActionBarBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatButton saveButton, AppCompatImageButton titleDialog, AppCompatTextView titleView) {
          super(bindingComponent, root, saveButton, titleDialog, titleView);
       }

       public static final class ClickForwarder implements View.OnClickListener {
          public ClickRouter handler;

          @Override
          public void onClick(View view) {
             // The handler is assigned in executeBindings before this forwarder is handed to any
             // view.
             this.handler.onClick(view);
          }
       }
    }
}
