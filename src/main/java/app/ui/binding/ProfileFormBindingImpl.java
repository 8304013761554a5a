/*
 * Wires the form's click handler to a fixed set of its views and keeps that wiring current through
 * dirty flags. The public constructor gathers the layout's views into a slot array with
 * mapBindings and hands them to the base by slot. It then clears the tags that marked the bound
 * views and calls invalidateAll. setClickHandler and invalidateAll each set a bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, then either attaches one
 * shared forwarding listener or, when the handler is null, removes the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.ixrevio.util.dobEditText.DobEditText;

import app.ui.callbacks.ClickDispatcher;

public final class ProfileFormBindingImpl extends ProfileFormBinding {
    /**
     * Maps view IDs to slots 7 to 26 of the array that mapBindings fills. Slots 0 to 6 come from
     * the views' binding tags instead, which is why the constructor clears the tags on exactly
     * those seven views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null handler, then reused. Later passes only
     * replace its handler, so the views keep the same listener object.
     */
    public ClickListenerImpl clickListener;
    /**
     * Bit 0 is set by setClickHandler and bit 1 by invalidateAll. The field starts at -1 with
     * every bit set, but the constructor's call to invalidateAll overwrites it with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362679, 7);
        viewIdMap.put(2131363955, 8);
        viewIdMap.put(2131363936, 9);
        viewIdMap.put(2131362419, 10);
        viewIdMap.put(2131363603, 11);
        viewIdMap.put(2131363728, 12);
        viewIdMap.put(2131362423, 13);
        viewIdMap.put(2131363744, 14);
        viewIdMap.put(2131362426, 15);
        viewIdMap.put(2131363723, 16);
        viewIdMap.put(2131362407, 17);
        viewIdMap.put(2131363735, 18);
        viewIdMap.put(2131362432, 19);
        viewIdMap.put(2131362809, 20);
        viewIdMap.put(2131362149, 21);
        viewIdMap.put(2131363729, 22);
        viewIdMap.put(2131362424, 23);
        viewIdMap.put(2131362817, 24);
        viewIdMap.put(2131363724, 25);
        viewIdMap.put(2131362411, 26);
    }

    public static final class ClickListenerImpl implements View.OnClickListener {
        public ClickDispatcher handler;

        @Override
        public void onClick(View view) {
            // Uses the handler from the last bind, not the current clickHandler field, until a new
            // pass updates it.
            this.handler.onClick(view);
        }
    }

    /**
     * 27 is the slot count: indices 0 to 26, matching the highest slot in viewIdMap. null means
     * there are no included layouts to bind.
     */
    public ProfileFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 27, null, viewIdMap));
    }

    // The views of the layout, indexed by their binding position
    private ProfileFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the base expects, paired by index; for example, slot 6
        // becomes submitButton and slot 0 is the root LinearLayout. A slot holding a view of
        // another type throws ClassCastException here.
        super(dataBindingComponent, view,
                (AppCompatButton) bindings[6],
                (MaterialButton) bindings[5],
                (CountryCodePicker) bindings[21],
                (TextInputEditText) bindings[17],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[23],
                (MaterialAutoCompleteTextView) bindings[15],
                (DobEditText) bindings[19],
                (AppCompatImageView) bindings[1],
                (AppCompatImageButton) bindings[7],
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[24],
                (Space) bindings[11],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[3],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[14],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8]);

        // These are the seven views from slots 0 to 6, and they are exactly the views that receive
        // the click listener in executeBindings.
        this.submitButton.setTag(null);
        this.nextButton.setTag(null);
        this.phoneInput.setTag(null);
        this.avatarImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emailLayout.setTag(null);
        this.titleText.setTag(null);

        // Stores this binding on the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(view);
        // The first pass now runs even if no handler is ever set, and it leaves the six clickable
        // views with a null listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        ClickDispatcher handler;
        ClickListenerImpl impl = null;

        // The flags are read and cleared together under the lock, so a bit set by a concurrent
        // setClickHandler is kept for the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        handler = this.clickHandler;

        // For example, after construction flags is 2, and setClickHandler(h) makes it 3. 3 & 3 is
        // nonzero and h is not null, so the shared listener is given h.
        if ((flags & 3L) != 0 && handler != null) {
            if (this.clickListener == null) {
                this.clickListener = new ClickListenerImpl();
            }
            this.clickListener.handler = handler;
            impl = this.clickListener;
        }

        // This still runs when the handler is null. impl then stays null and each view's click
        // listener is replaced by null.
        if ((flags & 3L) != 0) {
            this.submitButton.setOnClickListener(impl);
            this.nextButton.setOnClickListener(impl);
            this.phoneInput.setOnClickListener(impl);
            this.avatarImage.setOnClickListener(impl);
            this.emailLayout.setOnClickListener(impl);
            this.titleText.setOnClickListener(impl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone is enough, because executeBindings treats bits
            // 0 and 1 alike.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        // The handler is stored before the bit is set, so any pass that sees the bit also reads
        // the new handler.
        this.clickHandler = (ClickDispatcher) listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // notifyChange alerts observers of this binding that its properties changed, and
        // requestRebind then schedules executeBindings to apply the new handler.
        notifyChange();
        requestRebind();
    }
}
