/*
 * Concrete binding that builds its view references itself. mapBindings walks the inflated tree and
 * fills a 13-slot array, with index 0 for the root and indexes 1 to 12 taken from the id table,
 * and the private constructor casts each slot to the parent's parameter. It then registers itself
 * on the root and calls invalidateAll, so a rebind is requested as soon as the binding exists.
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public final class PhoneLoginBindingImpl extends PhoneLoginBinding  {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362679, 1);
        sViewsWithIds.put(2131364101, 2);
        sViewsWithIds.put(2131363968, 3);
        sViewsWithIds.put(2131362149, 4);
        sViewsWithIds.put(2131363742, 5);
        sViewsWithIds.put(2131362424, 6);
        sViewsWithIds.put(2131362977, 7);
        sViewsWithIds.put(2131364127, 8);
        sViewsWithIds.put(2131362611, 9);
        sViewsWithIds.put(2131362060, 10);
        sViewsWithIds.put(2131363920, 11);
        sViewsWithIds.put(2131364029, 12);
    }

    public PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the 12 mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in id-table order. For example, slot 10, filled by the
        // view with id 2131362060, becomes loginButton, and slot 1 becomes clearButton.
        super(bindingComponent, root
            , (AppCompatButton) bindings[10]
            , (CountryCodePicker) bindings[4]
            , (TextInputEditText) bindings[6]
            , (AppCompatImageButton) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (TextInputLayout) bindings[5]
            , (MaterialTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (PinEntryEditText) bindings[8]
            );
        // The view at index 9 is not kept, only type-checked.
        ImageView imageView = (ImageView) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        // It runs after the root's tag is cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
