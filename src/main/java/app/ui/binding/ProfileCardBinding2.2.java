package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card binding with no data expressions. A pass only clears the flags.
 */
public final class ProfileCardBinding2 extends CardButtonBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * The initializer runs after the superclass constructor, and invalidateAll then sets the flags to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363898, 1);
        sparseIntArray.put(2131362176, 2);
        sparseIntArray.put(2131364183, 3);
        sparseIntArray.put(2131362267, 4);
        sparseIntArray.put(2131362811, 5);
        sparseIntArray.put(2131363838, 6);
        sparseIntArray.put(2131363809, 7);
        sparseIntArray.put(2131362126, 8);
    }

    public ProfileCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 9 is one past the highest slot (8) in viewIdIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private ProfileCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 and 2 are not passed on. Argument order decides which text view is title,
        // subtitle or detail.
        super(bindingComponent, view, (AppCompatButton) bindings[8], (MaterialCardView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (View) bindings[3]);
        // the view at index 2 is only type-checked, not kept
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True while any bit is set, whether from construction or from invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
