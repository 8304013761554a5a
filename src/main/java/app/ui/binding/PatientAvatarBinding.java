/*
 * Base binding for a layout with a CircleImageView tied to a Patient. It keeps the current patient
 * in a public field and leaves setPatient abstract, so each subclass decides how a new patient
 * schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PatientAvatarBinding extends ViewDataBinding {

    public static final int NONE;

    public Patient patient;

    public final CircleImageView avatarView;

    static {
        NONE = 0;
    }

    public PatientAvatarBinding(DataBindingComponent component, View view, CircleImageView avatarView) {
        super(component, view, 0);
        this.avatarView = avatarView;
    }

    public abstract void setPatient(Patient patient);
}
