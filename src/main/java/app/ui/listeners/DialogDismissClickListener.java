/*
 * Closes the given AlertDialog when a view is clicked. The mode only chooses a branch of the
 * switch.
 */
package app.ui.listeners;


import android.view.View;

import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 and 1 takes the default branch.
     */
    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        // All three modes end the same way, by dismissing the dialog.
        switch (this.mode) {
            case 0:
                // Fails fast if the dialog reference is null, before dismiss is called.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
