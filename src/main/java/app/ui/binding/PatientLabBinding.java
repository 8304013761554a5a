/*
 * Abstract data-binding base for a layout with three text views and one PatientLaboratory
 * variable. Subclasses implement setPatientLaboratory to decide how a new value reaches the views.
 * The base declares mPatientLaboratory for that variable and tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.labOrderResponse.PatientLaboratory;

public abstract class PatientLabBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView statusText;

  public PatientLaboratory mPatientLaboratory;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public PatientLabBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView dateText, MaterialTextView nameText, MaterialTextView statusText) {
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  public abstract void setPatientLaboratory(PatientLaboratory patientLaboratory);
}
