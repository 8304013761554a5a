package app.prescription;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

/**
 * Library-internal case that R8 merged into DialogActionListener (facebook login's
 * DeviceAuthDialog button). Kept verbatim; nothing in the app creates this kind. Stays out of the
 * build.
 */
public final class DialogActionListenerLibraryCases implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListenerLibraryCases(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 1:
                DeviceAuthDialog.i((DeviceAuthDialog) this.target, dialogInterface, i);
                return;
        }
    }
}
