/*
 * Routes a view click to one of several screens. The constructor stores an owner object and an
 * index, and onClick casts the owner to the type that index expects before acting on it. Each
 * caller must pair the index with the matching owner type, since a mismatch fails with
 * ClassCastException only at click time. Any index other than 0 to 3 takes the default branch.
 */
package app.consultation3;

import app.ui.binding.ScreenBindingBase;

import android.content.Intent;
import android.view.View;

import kotlin.collections.ArraysKt;

import app.patient.select.PatientPickerDialog;

import com.ixrevio.ui.consultation.PayViaCreditCardActivity;
import com.ixrevio.ui.consultation.WhoNeedsUsActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.lab.LabMapActivity;
import kotlin.jvm.internal.Intrinsics;

/** Click listener whose behaviour is chosen by {@link #index} for the object it was created with. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Object self;

    public ClickDispatcher(Object obj, int i) {
        this.index = i;
        this.self = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.self;
        switch (this.index) {
            case 0:
                StatusDialog statusDialog = (StatusDialog) obj;
                Intrinsics.checkNotNullParameter(statusDialog, "this$0");
                // Only states 0, 1, 2 and 5 react: state 5, set by showRetry, dismisses the dialog
                // and runs the tracker, while state 3 or 4 makes the click do nothing.
                Integer[] numArr = {0, 1, 2, 5};
                if (ArraysKt.contains(numArr, statusDialog.state)) {
                    statusDialog.dialog.dismiss();
                    statusDialog.tracker.run();
                    return;
                }
                return;
            case 1:
                PayViaCreditCardActivity payViaCreditCardActivity = (PayViaCreditCardActivity) obj;
                Intrinsics.checkNotNullParameter(payViaCreditCardActivity, "this$0");
                payViaCreditCardActivity.onBackPressed();
                return;
            case 2:
                WhoNeedsUsActivity whoNeedsUsActivity = (WhoNeedsUsActivity) obj;
                Intrinsics.checkNotNullParameter(whoNeedsUsActivity, "this$0");
                whoNeedsUsActivity.onBackPressed();
                return;
            case 3:
                PatientPickerDialog patientPickerDialog = (PatientPickerDialog) obj;
                Intrinsics.checkNotNullParameter(patientPickerDialog, "this$0");
                ScreenBindingBase screenBindingBase = patientPickerDialog.binding;
                if (screenBindingBase != null) {
                    // Forwards the click by simulating a tap on the binding's action button, so
                    // both controls end in that button's handler; a binding that is still null
                    // throws instead.
                    screenBindingBase.actionButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            default:
                LabListActivity labListActivity = (LabListActivity) obj;
                Intrinsics.checkNotNullParameter(labListActivity, "this$0");
                // Calling finish() after startActivity takes the list off the back stack, so Back
                // from the map screen does not return to it.
                labListActivity.startActivity(new Intent(labListActivity, LabMapActivity.class));
                labListActivity.finish();
                return;
        }
    }
}
