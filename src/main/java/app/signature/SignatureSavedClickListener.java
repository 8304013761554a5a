package app.signature;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixrevio.ui.signature.UploadSignatureActivity;

/**
 * OK on the "signature saved" dialog: the upload is done, so the signature screen closes with
 * RESULT_OK and the screen that opened it is shown again.
 */
public final class SignatureSavedClickListener implements DialogInterface.OnClickListener {
    public final UploadSignatureActivity activity;

    public SignatureSavedClickListener(UploadSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
