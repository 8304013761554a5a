package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.searchPatient.Patient;

/**
 * Data binding of a patient card in the patient picker: the photo, the view that toggles the
 * selection, and the bound patient.
 */
public abstract class PatientCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView profileImageView;
    public final View selectionView;
    protected Patient mPatient;

    public PatientCardBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView profileImageView,
            View selectionView) {
        super(bindingComponent, root, 0);
        this.profileImageView = profileImageView;
        this.selectionView = selectionView;
    }

    public abstract void setPatient(Patient patient);
}
