/*
 * Dialog button handler in which the mode picks the owner's type and action. Mode 0 opens the
 * system app-details settings page for an AudioCallActivity. Any other mode uploads the signature
 * held by an UploadSignatureActivity. For the upload it shows a loading indicator and builds a
 * SignatureUploader from the app's patient id and the signature file. It then wraps that uploader
 * in an ApiRequest for launchAsLiveData and observes the resulting LiveData with a
 * SignatureSubmitResultHandler bound to the same activity. The owner must match its mode, or the
 * cast throws.
 */
package app.callbacks2;

import androidx.core.net.UriKt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.ixrevio.ui.AudioCallActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;
import app.ui.callbacks3.FunctionObserver;

import app.auth.AuthViewModel;
import app.auth.SignatureUploader;
import app.signature.SignatureSubmitResultHandler;
import app.support.ApiRequest;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.signature.GetSignatureResponse;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class SignatureDialogClickHandler implements DialogInterface.OnClickListener {
    public final BaseActivity owner;
    public final int mode;

    public SignatureDialogClickHandler(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        BaseActivity o = this.owner;
        switch (mode) {
            case 0: {
                AudioCallActivity activity = (AudioCallActivity) o;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A package: URI naming this app sends the settings screen to this app's details
                // page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            }
            default: {
                UploadSignatureActivity k = (UploadSignatureActivity) o;
                Intrinsics.checkNotNullParameter(k, "this$0");
                // The loading indicator is shown before any request is built.
                CommonUtilsKt.showActivityLoading(k, null, 0.0f, 3);
                AuthViewModel authViewModel = k.getAuthViewModel();
                String patientId = k.getApp().getPatientId();
                // signatureUri must be set; null fails the check on the next line.
                Uri uri = k.signatureUri;
                Intrinsics.checkNotNullExpressionValue(uri, "signatureUri");
                // toFile accepts only a file: scheme URI and throws IllegalArgumentException for
                // other schemes.
                File file = UriKt.toFile(uri);
                authViewModel.getClass();
                // A null patient id fails here, before the uploader is built.
                Intrinsics.checkNotNullParameter(patientId, "patientId");
                SignatureUploader uploader = new SignatureUploader(patientId, file);
                // The uploader is only wrapped here; it runs when ApiRequest invokes the lambda
                // with a continuation.
                LiveData result = CommonUtilsKt.launchAsLiveData(new ApiRequest<GetSignatureResponse>(continuation -> uploader.invoke((kotlin.coroutines.Continuation) continuation)));
                SignatureSubmitResultHandler handler = new SignatureSubmitResultHandler(k);
                // The activity is the LifecycleOwner, so LiveData delivers results only while it
                // is at least started and drops the observer when it is destroyed.
                result.observe(k, new FunctionObserver(handler));
                break;
            }
        }
    }
}
