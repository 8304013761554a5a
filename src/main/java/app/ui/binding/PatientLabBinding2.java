/*
 * Binds one PatientLaboratory to a card inside a lab row. setPatientLaboratory stores the item and
 * sets dirty bit 0, and invalidateAll sets bit 1. executeBindings reads and clears the flags under
 * the lock, then writes the card's visibility and the name text. The item's parameter becomes the
 * name text, and its mobile-lab value decides whether the card shows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.labOrderResponse.PatientLaboratory;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PatientLabBinding2 extends PatientLabBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialCardView mboundView0;

    public PatientLabBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the two id entries place views at 3 and 4, and the rest fill 0 to 2. Slots 2
        // to 4 go to the parent as text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PatientLabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // -1 is only temporary; invalidateAll at the end of the constructor sets the flags to 2.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[1];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364035, 3);
        sparseIntArray.put(2131364054, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags were cleared, so an item set during this pass raises bit 0 again
        // and leads to another pass.
        PatientLaboratory data = this.mPatientLaboratory;
        int visibility = 0;
        String parameter = null;
        long dataDirty = dirtyFlags & 3L;
        if (dataDirty != 0L) {
            int mobileLab;
            // A null item leaves parameter null, which clears the text, and counts as not a mobile
            // lab, so the card stays visible.
            if (data != null) {
                parameter = data.getParameter();
                mobileLab = data.isMobileLab();
            } else {
                mobileLab = 0;
            }
            // Only exactly 1 counts as a mobile lab; values such as 0 or 2 keep visibility at 0,
            // which is View.VISIBLE.
            boolean isMobileLab = mobileLab == 1;
            if (dataDirty != 0L) {
                if (isMobileLab) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Mobile labs leave the card invisible.
            if (isMobileLab) {
                visibility = 4;
            }
        }
        // Example: after setPatientLaboratory the flags are 1, and 1 & 3 = 1, so both the
        // visibility and the text are written. Bits 4 and 8, or-ed in above, fall outside this
        // mask.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.nameText, parameter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPatientLaboratory(PatientLaboratory patientLaboratory) {
        // The item is stored before the flag is raised, so a pass triggered by the flag reads the
        // new item.
        this.mPatientLaboratory = patientLaboratory;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // notifyChange tells registered property listeners that the binding changed, and
        // requestRebind then schedules executeBindings.
        notifyChange();
        requestRebind();
    }
}
