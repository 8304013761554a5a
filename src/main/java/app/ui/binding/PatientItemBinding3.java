/*
 * Puts a Patient's id, name and phone strings into three text views beside an avatar. setPatient
 * stores the patient and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2. executeBindings
 * reads and clears the flags, then copies the patient's strings into the views when either bit was
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PatientItemBinding3 extends PatientAvatarBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;
    public final MaterialTextView idView;
    public final MaterialTextView nameView;
    public final MaterialTextView phoneView;

    static {
        // Only the avatar has an id entry here; slots 0 to 3 of the five-slot bindings array are
        // not found through this map.
        viewIndexMap.put(2131362842, 4);
    }

    public PatientItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private PatientItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[4]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.nameView = (MaterialTextView) bindings[1];
        this.nameView.setTag((Object) null);
        this.phoneView = (MaterialTextView) bindings[2];
        this.phoneView.setTag((Object) null);
        this.idView = (MaterialTextView) bindings[3];
        this.idView.setTag((Object) null);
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Patient value = this.patient;
        String str = null;
        String str2 = null;
        String str3 = null;
        // The getters run only with a non-null patient; with a null patient all three strings stay
        // null.
        if ((dirtyFlags & 3) != 0 && value != null) {
            str = value.getPatientId();
            str2 = value.getName();
            str3 = value.getPhoneNumber();
        }
        // This repeats the first check without the null test, so setting a null patient still
        // writes null into every text view instead of leaving the previous patient's text.
        // Example: after setPatient(null) the flags are 1, 1 & 3 is nonzero, and each view
        // receives null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str2);
            TextViewBindingAdapter.setText(this.phoneView, str);
            TextViewBindingAdapter.setText(this.idView, str3);
        }
    }

    @Override
    public final void setPatient(Patient value) {
        this.patient = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyChange tells observers of this binding that it changed, before the rebind is
        // scheduled.
        notifyChange();
        requestRebind();
    }
}
