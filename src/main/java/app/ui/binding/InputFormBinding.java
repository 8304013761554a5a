/*
 * Binds an input form whose only dynamic part is the save button's click handler. The constructor
 * finds views through mapBindings and hands them to SettingsFormBinding. setViewModel stores a
 * ViewClickDispatcher and sets bit 1 of dirtyFlags, while invalidateAll sets bit 2.
 * executeBindings then installs a reused ClickForwarder on saveButton, and the forwarder passes
 * each click on to that dispatcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.ViewClickDispatcher;

public final class InputFormBinding extends SettingsFormBinding {

    /**
     * Pairs view ids with their slots in the bindings array built by mapBindings. Slots 0 and 1
     * have no entry here, so those two views are not found through this map.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Created on the first bind that has a non-null view model and reused afterwards; later
     * view-model changes only replace its target.
     */
    public ClickForwarder clickForwarder;

    static {
        viewIndexMap.put(2131361928, 2);
        viewIndexMap.put(2131362679, 3);
        viewIndexMap.put(2131363955, 4);
        viewIndexMap.put(2131362424, 5);
        viewIndexMap.put(2131363720, 6);
        viewIndexMap.put(2131362396, 7);
        viewIndexMap.put(2131363721, 8);
        viewIndexMap.put(2131362400, 9);
        viewIndexMap.put(2131363731, 10);
        viewIndexMap.put(2131362434, 11);
        viewIndexMap.put(2131363788, 12);
        viewIndexMap.put(2131362774, 13);
        viewIndexMap.put(2131363961, 14);
        viewIndexMap.put(2131362775, 15);
        viewIndexMap.put(2131363962, 16);
    }

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[2], (AppCompatButton) bindings[1], (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputEditText) bindings[5], (TextInputEditText) bindings[11], (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[15], (AppCompatTextView) bindings[4], (MaterialTextView) bindings[14], (MaterialTextView) bindings[16]);
        // The all-ones value is overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.saveButton.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Attaches this binding to the root view so it can be retrieved from that view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ClickForwarder forwarder;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickDispatcher viewClickDispatcher = this.mViewModel;
        // Either bit causes the listener to be rebound. Example: setViewModel(d) sets the flags to
        // 1, and since 1 & 3 is nonzero and d is non-null, the forwarder gets target d. After
        // setViewModel(null) the forwarder stays null and the save button's listener is cleared.
        if (((dirtyFlags & 3) == 0 || viewClickDispatcher == null)) {
            forwarder = null;
        } else {
            if (this.clickForwarder == null) {
                forwarder = new ClickForwarder();
                this.clickForwarder = forwarder;
            } else {
                forwarder = this.clickForwarder;
            }
            forwarder.target = viewClickDispatcher;
        }
        if ((dirtyFlags & 3) != 0) {
            this.saveButton.setOnClickListener(forwarder);
        }
    }

    @Override
    public final void setViewModel(View.OnClickListener listener) {
        // A listener that is not a ViewClickDispatcher throws ClassCastException at this cast.
        this.mViewModel = (ViewClickDispatcher) listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    public static final class ClickForwarder implements View.OnClickListener {
        public ViewClickDispatcher target;

        @Override
        public void onClick(View v) {
            // The forwarder is installed only after target has been set to a non-null dispatcher,
            // so this call has a receiver whenever the button holds this listener.
            this.target.onClick(v);
        }
    }
}
