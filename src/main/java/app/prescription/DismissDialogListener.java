/*
 * Closes whichever dialog delivered the click, whatever button was pressed; the listener holds no
 * state, so one instance can serve several dialogs.
 */
package app.prescription;

import android.content.DialogInterface;

import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultRequestCode = PatientPrescriptionActivity.DEFAULT_CODE;
        dialogInterface.dismiss();
    }
}
