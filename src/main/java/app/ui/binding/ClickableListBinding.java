/*
 * Routes clicks on the button to the stored ActivityClickListener. setClickListener stores the
 * listener and sets dirty bit 1, and invalidateAll sets bit 2. Either bit makes executeBindings
 * install or remove a shared ButtonClickForwarder on the button. The constructor takes its views
 * directly and does not call invalidateAll, so nothing is pending until one of those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.ixrevio.R;

import app.ui.actions.ActivityClickListener;

public final class ClickableListBinding extends  ButtonListBinding  {

    // View ids and their index in the bindings array.
    public static final  SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. It starts at 0.
     */
    public long dirtyFlags;
    @Nullable
    public ClickableListBinding.ButtonClickForwarder clickForwarder;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeAction, 2);
        sViewsWithIds.put(R.id.containerArea, 3);
        sViewsWithIds.put(R.id.actionImageButton, 4);
        sViewsWithIds.put(R.id.objectsRecyclerView, 5);
    }

    public ClickableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton button, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageButton imageButton, @NonNull RecyclerView recyclerView)  {
        super(bindingComponent, root, button, frameLayout, imageButton, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivityClickListener listener = this.clickListener;
        // Masking with 3 keeps both bits. For example, flags 2 after invalidateAll gives 2, so the
        // button is rebound even if the listener never changed, while 0 skips it.
        long l2 = flags & 3L;
        ClickableListBinding.ButtonClickForwarder forwarder = null;
        // With no listener the forwarder stays null, and setOnClickListener(null) below removes
        // any earlier click handling.
        if (l2 != 0L && listener != null) {
            // One forwarder is created lazily and reused, and only its handler is swapped on later
            // rebinds.
            if (this.clickForwarder == null) {
                this.clickForwarder = new ClickableListBinding.ButtonClickForwarder();
            }
            forwarder = this.clickForwarder;
            forwarder.handler = listener;
        }
        if (l2 != 0L) {
            this.button.setOnClickListener(forwarder);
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
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener listener) {
        // A non-null listener that is not an ActivityClickListener throws ClassCastException here,
        // before any flag is set.
        this.clickListener = (ActivityClickListener) listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // notifyChange reports the change to property observers of this binding, and requestRebind
        // then schedules executeBindings.
        this.notifyChange();
        this.requestRebind();
    }

    // Forwards button clicks to the current click listener.
    public static final class ButtonClickForwarder implements View.OnClickListener {

        public ActivityClickListener handler;

        @Override
        public void onClick(View view) {
            // executeBindings assigns handler before attaching this forwarder, and does so only
            // when the listener is non-null.
            this.handler.onClick(view);
        }

    }

}
