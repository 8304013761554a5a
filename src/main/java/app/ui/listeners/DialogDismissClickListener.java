package app.ui.listeners;

import app.dialog.AppDialog;

import android.view.View;

import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppDialog dialog = this.dialog;
        // All three modes end the same way, by dismissing the dialog. Only the INITIAL_STATE read
        // differs, and that value is not used.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1: {
                int initialState = InsuranceProductFormActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                int initialState = InsuranceProductFormActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
