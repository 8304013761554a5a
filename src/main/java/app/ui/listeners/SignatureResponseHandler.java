/*
 * Handles the result of a signature request for UploadNewPrescriptionActivity as a one-argument
 * Kotlin function. Only a Success whose body status is 200, arriving while the activity's
 * signatureUri is still Uri.EMPTY, loads the returned signature into ivPrescription. A
 * PrescriptionImageLoadListener then sets the views when Glide finishes. Any other status shows
 * the response message, and Error results change nothing.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.support.CommonUtilsKt;

import app.ui.binding.UploadPrescriptionBinding;

import app.ssl.ApiResult;

import android.net.Uri;

import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;

import kotlin.Unit;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestBuilder;

public final class SignatureResponseHandler extends Lambda implements Function1 {

    public final UploadNewPrescriptionActivity activity;

    public SignatureResponseHandler(UploadNewPrescriptionActivity activity) {
        // Arity 1 for Kotlin's Lambda base, matching the single ApiResult argument of invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        // Reduces to a Success check; Error and any other ApiResult subtype go straight to
        // returning Unit.
        if (!(result instanceof ApiResult.Error) && result instanceof ApiResult.Success) {
            GetSignatureResponse getSignatureResponse = (GetSignatureResponse) ((ApiResult.Success) result).data;
            int status = getSignatureResponse.getStatus();
            UploadNewPrescriptionActivity prescriptionActivity = this.activity;
            if (status == 200) {
                // Any signatureUri other than Uri.EMPTY skips everything below, leaving the
                // preview as it is.
                if (Intrinsics.areEqual(prescriptionActivity.getSignatureUri(), Uri.EMPTY)) {
                    // A blank signature, empty or only whitespace, shows the placeholder right
                    // away; the load below still runs with that same string.
                    if (StringsKt.isBlank(getSignatureResponse.getSignatureData().getSignature())) {
                        UploadPrescriptionBinding loaderBinding = prescriptionActivity.binding;
                        if (loaderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            loaderBinding = null;
                        }
                        loaderBinding.addressSection.setVisibility(8);
                        UploadPrescriptionBinding placeholderBinding = prescriptionActivity.binding;
                        if (placeholderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            placeholderBinding = null;
                        }
                        placeholderBinding.placeholderLayout.setVisibility(0);
                    }
                    // The listener is attached before into(), so it receives this request's
                    // outcome.
                    RequestBuilder requestListener = prescriptionActivity.getGlideRequests().load(getSignatureResponse.getSignatureData().getSignature()).addListener(new PrescriptionImageLoadListener(prescriptionActivity));
                    UploadPrescriptionBinding previewBinding = prescriptionActivity.binding;
                    if (previewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        previewBinding = null;
                    }
                    requestListener.into(previewBinding.ivPrescription);
                }
            } else {
                CommonUtilsKt.showMessage(prescriptionActivity, getSignatureResponse.getMessage(), true, true);
            }
        }
        // Unit is returned on every path, so the caller gets no outcome back.
        return Unit.INSTANCE;
    }
}
