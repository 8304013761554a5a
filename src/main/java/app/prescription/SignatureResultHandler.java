/*
 * Handles the response of a request for the user's stored signature on the prescription screen. An
 * Error result shows a confirmation dialog with a failure title, a try-again message and an OK
 * button. A Success whose status is not 200 shows the server's message. With status 200 the stored
 * signature is loaded with Glide into imageView, but only while the activity's signatureUri is
 * still Uri.EMPTY; any other Uri leaves the views untouched. SignatureImageLoadListener then sets
 * the final view state and hasSignature.
 */
package app.prescription;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.ixrevio.R;
import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;

import app.ssl.ApiResult;
import app.ui.binding.FormBinding;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;

public final class SignatureResultHandler extends Lambda implements Function1 {
    public final PatientPrescriptionActivity activity;

    public SignatureResultHandler(PatientPrescriptionActivity patientPrescriptionActivity) {
        super(1);
        this.activity = patientPrescriptionActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            PatientPrescriptionActivity patientPrescriptionActivity = this.activity;
            String string = patientPrescriptionActivity.getString(R.string.operation_fail);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = patientPrescriptionActivity.getString(R.string.unknown_request_please_try_again);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = patientPrescriptionActivity.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            CommonUtilsKt.showConfirmDialog(patientPrescriptionActivity, string, string2, null, string3, null, null, 52);
        } else if (apiResult instanceof ApiResult.Success) {
            PatientPrescriptionActivity patientPrescriptionActivity2 = this.activity;
            GetSignatureResponse getSignatureResponse = (GetSignatureResponse) ((ApiResult.Success) apiResult).data;
            if (getSignatureResponse.getStatus() == 200) {
                // A signatureUri other than Uri.EMPTY skips both the empty-signature layout and
                // the load, so the stored signature never replaces what the activity already
                // holds.
                if (Intrinsics.areEqual(patientPrescriptionActivity2.signatureUri, Uri.EMPTY)) {
                    // A blank signature string, empty or only whitespace, first switches to the
                    // empty-signature layout; the load below still runs with that value, and its
                    // listener then decides the final views.
                    if (StringsKt.isBlank(getSignatureResponse.getSignatureData().getSignature())) {
                        FormBinding formBinding = patientPrescriptionActivity2.binding;
                        if (formBinding != null) {
                            formBinding.layoutTwo.setVisibility(8);
                            FormBinding formBinding2 = patientPrescriptionActivity2.binding;
                            if (formBinding2 != null) {
                                formBinding2.linearContainer.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The listener is attached before into starts the request, so it receives this
                    // request's success or failure.
                    RequestBuilder requestBuilder = patientPrescriptionActivity2.getGlideRequests().load(getSignatureResponse.getSignatureData().getSignature()).addListener(new SignatureImageLoadListener(patientPrescriptionActivity2));
                    FormBinding formBinding3 = patientPrescriptionActivity2.binding;
                    if (formBinding3 != null) {
                        requestBuilder.into(formBinding3.imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                CommonUtilsKt.showMessage(patientPrescriptionActivity2, getSignatureResponse.getMessage(), true, true);
            }
        }
        return Unit.INSTANCE;
    }
}
