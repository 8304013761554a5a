/*
 * Binds a home screen layout and wires one click handler to its save button. setClickListener
 * stores a DispatchingClickListener and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings, when either bit is set, attaches to saveButton a reused ClickForwarder pointing
 * at that handler, or removes the listener when no handler is set. The other views are only
 * located and type-checked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.ixrevio.R;
import app.accident.ui.DispatchingClickListener;

public final class HomeBinding extends ButtonCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps sixteen layout ids to slots 3 to 18; slots 0 to 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_text_view, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(R.id.refreshIcon, 6);
        sViewsWithIds.put(R.id.refreshAnimation, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.addNewCard, 9);
        sViewsWithIds.put(R.id.buttonView, 10);
        sViewsWithIds.put(R.id.scanCard, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.addressIcon, 14);
        sViewsWithIds.put(R.id.address_dropdown, 15);
        sViewsWithIds.put(R.id.statsIcon, 16);
        sViewsWithIds.put(R.id.statsList, 17);
        sViewsWithIds.put(R.id.telephone, 18);
    }

    // listeners
    public ClickForwarder mHandlerClickListener;

    // dirty flag
    public long mDirtyFlags = -1;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives twelve views from slots 2, 9, 14, 11, 16, 3 (through
        // DependencyBinder.bind, or null when slot 3 is empty), 5, 17, 12, 7, 6 and 15; a view of
        // another type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                , (MaterialCardView) bindings[9]
                , (AppCompatButton) bindings[14]
                , (CardView) bindings[11]
                , (ProgressBar) bindings[16]
                , bindings[3] != null ? DependencyBinder.bind((View) bindings[3]) : null
                , (AppCompatImageButton) bindings[5]
                , (RecyclerView) bindings[17]
                , (MaterialTextView) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (MaterialTextView) bindings[6]
                , (AppCompatTextView) bindings[15]
        );
        // type checks for views the base binding does not keep
        LinearLayout telephoneLayout = (LinearLayout) bindings[18];
        AppCompatImageView buttonView = (AppCompatImageView) bindings[10];
        LinearLayoutCompat backButton = (LinearLayoutCompat) bindings[8];
        RelativeLayout toolbarTextView = (RelativeLayout) bindings[4];
        MaterialTextView titleView = (MaterialTextView) bindings[13];
        // Clears the tags on the save button and the views in slots 0 and 1; setRootTag then links
        // root to this binding.
        this.saveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2 and schedules the first pass, which applies whatever
        // handler is set by then.
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Any listener that is not a DispatchingClickListener makes this cast throw
        // ClassCastException; null passes the cast and later clears saveButton's listener.
        this.clickHandler = (DispatchingClickListener) clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock means a setClickListener or invalidateAll
            // arriving during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DispatchingClickListener handler = this.clickHandler;
        ClickForwarder handlerClickListener = null;

        // Mask 0x3 covers bit 1 from setClickListener and bit 2 from invalidateAll; for example,
        // flags 1 with a non-null handler reuse the one cached forwarder and point it at the new
        // handler.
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
            // With no handler, null goes to setOnClickListener below and removes any earlier
            // listener from saveButton.
            handlerClickListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(handlerClickListener);
        }
    }

    /**
     * Stays attached to saveButton across passes; executeBindings swaps its handler field instead
     * of replacing the listener.
     */
    public static final class ClickForwarder implements android.view.View.OnClickListener {
        public DispatchingClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }
}
