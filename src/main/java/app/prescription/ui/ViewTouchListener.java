/*
 * A touch listener shared by two kinds of view, where type chooses how target is cast and handled.
 * Type 0 treats target as the insurance partner dialog binding and turns a press into a dropdown
 * click. Every other type treats target as a patient picker dialog. On finger lift it opens a
 * popup list of that dialog's patients under the search field.
 */
package app.prescription.ui;

import com.ixrevio.R;
import app.patient.select.PatientPickerDialog;
import app.patient.select.PatientSelectedCallback;
import app.patient.select.PopupDismissListener;

import app.ui.binding.InsurancePartnerDialogBinding;
import androidx.viewbinding.ViewBindings;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;

import java.util.ArrayList;

public final class ViewTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int type;

    public ViewTouchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only 0 has its own case, and every other value takes the patient branch, so the target
        // must match the type or the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                InsurancePartnerDialogBinding binding = (InsurancePartnerDialogBinding) this.target;
                // Forward a touch on the field as a click on the dropdown
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.partnerDropdown.performClick();
                    return true;
                }
                // Other actions in the gesture are not consumed, so the view's own handling still
                // receives them.
                return false;
            }
            default: {
                PatientPickerDialog pickerDialog = (PatientPickerDialog) this.target;
                // This branch returns true for every action, which consumes the whole gesture, and
                // it builds and shows the popup only on ACTION_UP.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    pickerDialog.binding.dropdownArrow.animate().rotation(90.0f);
                    View popupView = pickerDialog.getLayoutInflater().inflate(2131559036, null, false);
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(popupView, R.id.recycler_view_2);
                    if (recyclerView == null) {
                        // Thrown when the inflated layout lacks the recycler view, and the message
                        // gives the missing id's resource name.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(popupView.getResources().getResourceName(2131363438)));
                    }
                    MaterialCardView cardView = (MaterialCardView) popupView;
                    // Popup as wide as the patient field, wrapping its content in height
                    PopupWindow popupWindow = new PopupWindow(cardView, pickerDialog.binding.searchField.getWidth(), -2, true);
                    PatientSelectedCallback clickHandler = new PatientSelectedCallback(pickerDialog, popupWindow);
                    ArrayList<Patient> patientList = pickerDialog.patients;
                    // The adapter is an inner class bound to this dialog, and it receives the
                    // dialog's own list reference, not a copy.
                    PatientPickerDialog.PatientAdapter patientAdapter = pickerDialog.new PatientAdapter();
                    patientAdapter.patients = patientList;
                    patientAdapter.selectionCallback = clickHandler;
                    recyclerView.setAdapter(patientAdapter);
                    popupWindow.showAsDropDown(pickerDialog.binding.searchField);
                    popupWindow.setOnDismissListener(new PopupDismissListener(pickerDialog));
                }
                return true;
            }
        }
    }

}
