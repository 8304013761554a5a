/*
 * Dialog click listener whose onClick reads UploadSignatureActivity.DEFAULT_CODE into a local and
 * otherwise leaves the dialog untouched.
 */
package app.signature;

import android.content.DialogInterface;

import com.ixrevio.ui.signature.UploadSignatureActivity;

public final class SignatureDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = UploadSignatureActivity.DEFAULT_CODE;
    }
}
