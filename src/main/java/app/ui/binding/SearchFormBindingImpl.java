/*
 * Concrete SearchFormBinding that maps six view slots into the base fields. It has no variables,
 * so its bind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

public final class SearchFormBindingImpl extends SearchFormBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.searchForm, 1);
        VIEW_IDS.put(R.id.labelReference, 2);
        VIEW_IDS.put(R.id.dropdown, 3);
        VIEW_IDS.put(R.id.searchText, 4);
        VIEW_IDS.put(R.id.submitButton, 5);
    }

    /**
     * The value -1 makes the binding pending from creation. The constructor's invalidateAll then
     * sets 0x1, the only bit this binding uses.
     */
    public long dirtyFlags = -1;

    public SearchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout, and slots 1 to 5 come from the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 feeds submitButton, slot 4 searchText, slot 3 dropdown and slot 1 clearButton. A
        // view of another type in any of those slots throws ClassCastException.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatButton) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[1]);
        // the label has no field in the base binding but is still type-checked
        AppCompatTextView label = (AppCompatTextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // rebind dependencies
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0L;
            return;
        }
    }
}
