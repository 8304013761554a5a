/*
 * Concrete binding for a package details layout whose views mapBindings finds by id and places in
 * a 29-slot array. Slot 0 is the root FrameLayout, slot 1 is an included layout handed to
 * DependencyBinder.bind, and the other 27 slots go to the superclass in its parameter order. The
 * layout has no bound variables, so the dirty flag only tracks whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

public final class PackageDetailsBinding extends PackageCalculationBaseBinding {
    /**
     * Each id gets its own slot from 1 to 28, and slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Starts with every bit set and is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices.put(R.id.included_layout, 1);
        viewIdIndices.put(R.id.bottom_container, 2);
        viewIdIndices.put(R.id.buttons_container, 3);
        viewIdIndices.put(R.id.fldValidity, 4);
        viewIdIndices.put(R.id.tvTotalAmountTittle, 5);
        viewIdIndices.put(R.id.tvTotalVisitsCount, 6);
        viewIdIndices.put(R.id.tvLeftVisitsTitle, 7);
        viewIdIndices.put(R.id.family_buttons_container, 8);
        viewIdIndices.put(R.id.tvTotalActiveMembers, 9);
        viewIdIndices.put(R.id.TotalTitleMembers, 10);
        viewIdIndices.put(R.id.dependentsLabel, 11);
        viewIdIndices.put(R.id.family_list, 12);
        viewIdIndices.put(R.id.purchaseHeading, 13);
        viewIdIndices.put(R.id.family_details_container, 14);
        viewIdIndices.put(R.id.ixrevio_will_pay_list, 15);
        viewIdIndices.put(R.id.familyMemberExpanding, 16);
        viewIdIndices.put(R.id.tvLeftVisits, 17);
        viewIdIndices.put(R.id.tvAmount, 18);
        viewIdIndices.put(R.id.totalVisitsIcon, 19);
        viewIdIndices.put(R.id.view_familyMember_ticks, 20);
        viewIdIndices.put(R.id.tvSelfActiveMembers, 21);
        viewIdIndices.put(R.id.tvActiveMembers, 22);
        viewIdIndices.put(R.id.dependentActiveMembersIcon, 23);
        viewIdIndices.put(R.id.view_self_member_ticks, 24);
        viewIdIndices.put(R.id.tvFamilyMembersDescription, 25);
        viewIdIndices.put(R.id.dependentsList, 26);
        viewIdIndices.put(R.id.cmOptional, 27);
        viewIdIndices.put(R.id.tvDescription, 28);
    }

    public PackageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is one more than the highest slot, 28, so every index in viewIdIndices fits in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdIndices));
    }

    private PackageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by position for the superclass, not in index order; for example, slot
        // 17 becomes firstCard and slot 2 becomes closeButton. Each cast must fit the actual view
        // at that id, or construction throws ClassCastException.
        super(bindingComponent, root, (MaterialCardView) bindings[17]
                , (MaterialCardView) bindings[25]
                , (MaterialCardView) bindings[21]
                , (AppCompatImageButton) bindings[2]
                , (LinearLayoutCompat) bindings[11]
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[8]
                , (LinearLayoutCompat) bindings[14]
                , (ProgressBar) bindings[28]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[15]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[27]
                , (MaterialTextView) bindings[26]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[23]
                , (MaterialTextView) bindings[22]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (MaterialTextView) bindings[16]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[20]
                , (View) bindings[24]
        );
        // mapBindings leaves slot 1 null when the included view is not found, so
        // DependencyBinder.bind is called only when the view exists.
        if (bindings[1] != null) {
            DependencyBinder.bind((View) bindings[1]);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
