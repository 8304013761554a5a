/*
 * Abstract data binding for a patient list row. It keeps final references to the row's badge,
 * status, avatar and check images and a text view, plus a patient field that the implementation
 * reads when binding. setPatient is abstract; PatientItemBindingImpl stores the patient and
 * schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.DataBindingComponent;

public abstract class PatientItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final AppCompatImageView badgeView;
    public final AppCompatImageView statusIcon;
    public final CircleImageView avatarView;
    public final AppCompatImageView checkIcon;
    public final MaterialTextView nameView;

    /**
     * Read by executeBindings in the implementation. It may be null; the row then shows quantity
     * "0" and the not-added badge.
     */
    public Patient patient;


    public PatientItemBinding(final DataBindingComponent component, final View view, final AppCompatImageView badgeView, final AppCompatImageView statusIcon, final CircleImageView avatarView, final AppCompatImageView checkIcon, final MaterialTextView nameView) {
        // Zero observable fields are registered, so changes inside a Patient are not observed. A
        // new value shows up only after setPatient is called again.
        super(component, view, 0);
        this.badgeView = badgeView;
        this.statusIcon = statusIcon;
        this.avatarView = avatarView;
        this.checkIcon = checkIcon;
        this.nameView = nameView;
    }

    public abstract void setPatient(final Patient p0);
}
