/*
 * Either applies a picked picture to an ImagePickerDialog or reacts to a payment request result,
 * choosing the case from kind. Kind 0 stores the Uri from the gallery flow and shows it
 * circle-cropped. Kind 1 handles an institution payment claim. Kind 6, set by the PayVia
 * constructor, and any other kind handle a laboratory payment reply. The payment cases show
 * internal_errors for a null Response and the HTTP message for an unsuccessful call; otherwise
 * they show the body's message, unless the status is 200, in which case they run the callback held
 * in argument.
 */
package app.comment.ui;

import app.faq.binding.GlideRequests;
import app.payment.callbacks.PaymentStatusPoller;
import app.support.CommonUtilsKt;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.RequestBuilder;
import retrofit2.Response;

public final class ScreenStateHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 6, which reaches the default case.
     */
    public ScreenStateHandler(PayViaActivity activity, Function0 callback) {
        super(1);
        this.kind = 6;
        this.target = activity;
        this.argument = (Lambda) callback;
    }

    /**
     * Kind 0 needs an ImagePickerDialog and GlideRequests, and kind 1 a
     * ClaimInstitutionPayActivity and PaymentStatusPoller; any other pairing fails with
     * ClassCastException in invoke.
     */
    public ScreenStateHandler(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        Object arg = this.argument;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "imageUri");
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                // The Uri is stored before the image loads, so the dialog's imageUri holds the
                // pick even if the view check below throws.
                dialog.imageUri = uri;
                // Glide loads asynchronously; into only starts the request, so the preview appears
                // later.
                RequestBuilder request = ((GlideRequests) arg).load(uri).circleCrop();
                AppCompatImageView imageView = dialog.addPictureView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivAddPicture");
                    throw null;
                }
                request.into(imageView);
                return Unit.INSTANCE;
            case 1:
                Response result = (Response) obj;
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity) target;
                // In the institution case each failure dismisses the activity's dialog before
                // toasting; on status 200 the dialog is left to the poller.
                if (result == null) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String string = activity.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                } else if (result.isSuccessful()) {
                    BaseResponse response = (BaseResponse) result.body();
                    if (response == null) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        String message = result.message();
                        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                        CommonUtilsKt.showToast(activity, message, 2);
                    } else if (response.getStatus() == 200) {
                        ((PaymentStatusPoller) arg).invoke();
                    } else {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        CommonUtilsKt.showToast(activity, response.getMessage(), 2);
                    }
                } else {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String message2 = result.message();
                    Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
                    CommonUtilsKt.showToast(activity, message2, 2);
                }
                return Unit.INSTANCE;
            default:
                Response result2 = (Response) obj;
                PayViaActivity activity2 = (PayViaActivity) target;
                // The dialog is dismissed first on every path here, success included, unlike in
                // kind 1.
                CommonUtilsKt.dismissActivityDialog(activity2);
                if (result2 == null) {
                    String string5 = activity2.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    CommonUtilsKt.showToast(activity2, string5, 2);
                } else if (result2.isSuccessful()) {
                    PaymentLaboratoryResponse body = (PaymentLaboratoryResponse) result2.body();
                    // A null body and a non-200 status share one branch.
                    if (body != null && body.getStatus() == 200) {
                        ((Function0) arg).invoke();
                    } else {
                        // With no body, or a body without a message, the toast reads Unknown
                        // error.
                        String message3 = body != null ? body.getMessage() : null;
                        if (message3 == null) {
                            message3 = "Unknown error";
                        }
                        CommonUtilsKt.showToast(activity2, message3, 2);
                    }
                } else {
                    // For an unsuccessful call this is the Response's HTTP status message.
                    String message4 = result2.message();
                    Intrinsics.checkNotNullExpressionValue(message4, "message(...)");
                    CommonUtilsKt.showToast(activity2, message4, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
