/*
 * Handles a click on the prescription upload screen in one of two ways chosen by the type code. It
 * either opens the choose button's drop-down list or shows a new SignatureDialog.
 */
package app.ui.listeners;

import android.view.View;

import app.consultation3.SignatureDialog;
import app.ui.binding.UploadPrescriptionBinding;

import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

public final class PrescriptionClickListener implements View.OnClickListener {
    // Selects the action: 0 opens the drop-down, anything else the signature dialog.
    public final int type;
    public final UploadNewPrescriptionActivity activity;

    public PrescriptionClickListener(UploadNewPrescriptionActivity uploadNewPrescriptionActivity, int type) {
        this.type = type;
        this.activity = uploadNewPrescriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UploadNewPrescriptionActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    UploadPrescriptionBinding binding = activity.binding;
                    binding.chooseButton.showDropDown();
                    return;
                }
            default:
                {
                    // Builds a fresh dialog on every click and adds it through the activity's
                    // support fragment manager under the tag "signature".
                    new SignatureDialog().show(activity.getSupportFragmentManager(), "signature");
                    return;
                }
        }
    }
}
