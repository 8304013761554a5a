/*
 * Binds a form layout whose root LinearLayout holds an included layout_title and seven further
 * views. The constructor maps the root into nine slots, hands the included binding to the base
 * class and casts the other views only to check their types. Invalidation and execution pass
 * through to the included binding, so this binding stays pending while either one has work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding2 extends SingleViewBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for nine slots; entry 0 says the view in slot 0 holds one include, layout_title,
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.layouts[0] = new String[]{"layout_title"};
        sIncludes.indexes[0] = new int[]{1};
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_title};
        sViewsWithIds = new SparseIntArray();
        // The seven numeric ids map to slots 2 to 8; below, slot 8 is cast to AppCompatButton and
        // the others to TextInputEditText.
        sViewsWithIds.put(2131362419, 2);
        sViewsWithIds.put(2131362407, 3);
        sViewsWithIds.put(2131362413, 4);
        sViewsWithIds.put(2131362431, 5);
        sViewsWithIds.put(2131362400, 6);
        sViewsWithIds.put(2131362429, 7);
        sViewsWithIds.put(2131362057, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public FormBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns nine entries indexed by the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the layout_title binding that mapBindings built from sIncludes.
        super(bindingComponent, root, (TextButtonBinding) bindings[1]);
        // type checks for views the base binding does not keep
        AppCompatButton button = (AppCompatButton) bindings[8];
        TextInputEditText input6 = (TextInputEditText) bindings[6];
        TextInputEditText input3 = (TextInputEditText) bindings[3];
        TextInputEditText input4 = (TextInputEditText) bindings[4];
        TextInputEditText input2 = (TextInputEditText) bindings[2];
        TextInputEditText input7 = (TextInputEditText) bindings[7];
        TextInputEditText input5 = (TextInputEditText) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.itemHolder != null) {
            // Makes this binding the container of the included one, so rebind requests from the
            // included binding go through this one.
            setContainedBinding(this.itemHolder);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; the included binding is invalidated as well
            // before one rebind is requested.
            mDirtyFlags = 4L;
        }
        itemHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after the own flags are cleared; this layout
        // sets nothing of its own.
        executeBindingsOn(itemHolder);
    }
}
