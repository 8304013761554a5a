/*
 * Binds a Patient to a compact row with its name and an image chosen by whether the patient is
 * added. setPatient stores the patient in mPatient and sets bit 1, invalidateAll sets bit 2, and
 * both request a rebind. executeBindings clears the flags under the lock. When bit 1 or 2 is set,
 * it writes the name to mboundView1 and the chosen drawable to profileImageView. A null patient
 * gives a null name and the not-added drawable.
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

public final class PatientNameBindingImpl extends PatientCardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialTextView mboundView1;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;

        sparseintarray.put(2131362842, 3);
    }

    public PatientNameBindingImpl(final DataBindingComponent component, final View view) {
        // mapBindings fills a 4-slot array, and the single ID in sViewsWithIds goes to slot 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the fields are set.
    private PatientNameBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Slot 2 is passed to the superclass as an AppCompatImageView and slot 3 as a
        // CircleImageView.
        super(component, view, (AppCompatImageView) array[2], (CircleImageView) array[3]);
        mDirtyFlags = -1L;
        profileImageView.setTag(null);
        ((LinearLayoutCompat) array[0]).setTag(null);
        mboundView1 = (MaterialTextView) array[1];
        mboundView1.setTag(null);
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
        final Patient patient = this.mPatient;
        String name = null;
        Drawable drawable = null;
        // hasPatient is 1 only when a rebind is due and the patient is non-null. Example: flags 2
        // with a null patient give 0, so name stays null and added stays false.
        final int hasPatient = ((dirtyFlags & 0x3L) == 0x0L) ? 0 : ((patient != null) ? 1 : 0);
        boolean added = false;
        if (hasPatient != 0) {
            name = patient.getName();
            added = patient.getAdded();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (added) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: added true picks the first drawable ID. False, including the null-patient
            // case, picks the second.
            if (added) {
                drawable = AppCompatResources.getDrawable(profileImageView.getContext(), 2131231816);
            } else {
                drawable = AppCompatResources.getDrawable(profileImageView.getContext(), 2131230856);
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            profileImageView.setImageDrawable(drawable);
            // Both views are written under the same flag test, so one setPatient call refreshes
            // the name and the image together.
            TextViewBindingAdapter.setText(mboundView1, name);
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
        // The field is set before the flag is raised, so the pass requested below reads the new
        // patient.
        this.mPatient = patient;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
