/*
 * When the popup closes, animates the dialog's dropdown arrow to a rotation of 270 degrees.
 */
package app.patient.select;

import android.widget.PopupWindow;

import app.ui.binding.ScreenBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PatientPickerDialog dialog;

    public PopupDismissListener(PatientPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss() {

        PatientPickerDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        ScreenBindingBase screenBindingBase = dialog.binding;
        if (screenBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        // animate() sets an absolute target, so repeated dismissals leave the arrow at 270 rather
        // than adding turns.
        screenBindingBase.dropdownArrow.animate().rotation(270.0f);
    }
}
