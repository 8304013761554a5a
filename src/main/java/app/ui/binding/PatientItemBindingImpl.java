/*
 * Binds a Patient to a list row. setPatient stores it and sets bit 1, invalidateAll sets bit 2,
 * and both request a rebind. executeBindings reads and clears the flags under the lock. When bit 1
 * or 2 is set, it derives the name, the quantity as text and a badge drawable chosen by getAdded,
 * and writes them to the views. A label built from a string resource and " : " is written only
 * when bit 2 is set, since it depends on no variable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public final class PatientItemBindingImpl extends PatientItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;

        sparseintarray.put(2131362842, 5);
        sparseintarray.put(2131362851, 6);
        sparseintarray.put(2131362787, 7);
    }

    public PatientItemBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings fills an 8-slot array. sViewsWithIds sends its three ID'd views to slots 5,
        // 6 and 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the fields are set.
    private PatientItemBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Slot order differs from argument order: slot 2 becomes badgeView, 7 statusIcon, 5
        // avatarView, 6 checkIcon and 4 nameView.
        super(component, view, (AppCompatImageView) array[2], (AppCompatImageView) array[7], (CircleImageView) array[5], (AppCompatImageView) array[6], (MaterialTextView) array[4]);
        mDirtyFlags = -1L;
        badgeView.setTag(null);
        ((LinearLayoutCompat) array[0]).setTag(null);
        mboundView2 = (MaterialTextView) array[1];
        mboundView2.setTag(null);
        mboundView3 = (MaterialTextView) array[3];
        mboundView3.setTag(null);
        nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final Patient patient = this.patient;
        String charSequence = null;
        Drawable drawable = null;
        // Bit 1 (patient set) and bit 2 (full invalidate) both require the patient-derived values
        // to be recomputed.
        final long boundFlags = dirtyFlags & 0x3L;
        String qtyText;
        if (boundFlags != 0x0L) {
            int qty;
            boolean added;
            if (patient != null) {
                qty = patient.getQty();
                added = patient.getAdded();
                charSequence = patient.getName();
            } else {
                // A null patient gives quantity 0, the not-added badge and a null name.
                qty = 0;
                added = false;
            }
            if (boundFlags != 0x0L) {
                dirtyFlags |= added ? 0x8L : 0x4L;
            }
            // Example: a quantity of 12 becomes "12", since concatenating with an empty string
            // turns the int into its decimal text.
            qtyText = "" + qty;
            // Resolved with the badge view's context. If added is true the first drawable ID is
            // used, otherwise the second.
            drawable = AppCompatResources.getDrawable(badgeView.getContext(), added ? 2131231816 : 2131230856);
        } else {
            qtyText = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            badgeView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(mboundView2, charSequence);
            // Following the slots assigned in the constructor, nameView receives the quantity text
            // and mboundView2 receives the patient name.
            TextViewBindingAdapter.setText(nameView, qtyText);
        }
        // Bit 2 comes only from invalidateAll or from the -1 set at construction, so a setPatient
        // call alone does not rewrite this label.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            TextViewBindingAdapter.setText(mboundView3, mboundView3.getResources().getString(2131951703) + " : ");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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
    public final void setPatient(final Patient patient) {
        this.patient = patient;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange alerts observers of this binding that its properties changed. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyChange();
        requestRebind();
    }
}
