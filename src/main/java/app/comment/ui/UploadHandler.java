/*
 * Either applies a picked picture to an ImagePickerDialog or reacts to a payment request result,
 * choosing the case from the kind set by the only constructor. Kind 0, used for the camera flow,
 * stores the Uri and shows it circle-cropped in addPictureView. Kind 4 handles an insurance claim
 * payment, and every other kind handles an insurance product payment. Both payment cases run the
 * callback held in argument only when the body's status is 200. They report a null Response with
 * internal_errors and an unsuccessful call with the Response's HTTP message.
 */
package app.comment.ui;

import app.consultation3.ClaimInsurancePayStartAction;
import app.faq.binding.GlideRequests;
import app.insurance.payment.OrangePayRequestLauncher;
import app.support.CommonUtilsKt;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.RequestBuilder;
import retrofit2.Response;

public final class UploadHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller pairs kind with types: kind 0 takes ImagePickerDialog and GlideRequests, kind 4
     * takes ClaimInsurancePayViaActivity and ClaimInsurancePayStartAction, and other kinds take
     * InsuranceProductPaymentActivity and OrangePayRequestLauncher. A mismatch throws
     * ClassCastException in invoke.
     */
    public UploadHandler(int kind, Object target, Object argument) {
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
                // Throws if the camera flow delivers a null Uri, before the dialog is changed.
                Intrinsics.checkNotNullParameter(uri, "imageUri");
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                // Overwrites any earlier pick, so the dialog keeps only the latest Uri.
                dialog.imageUri = uri;
                RequestBuilder request = ((GlideRequests) arg).load(uri).circleCrop();
                AppCompatImageView imageView = dialog.addPictureView;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivAddPicture");
                    throw null;
                }
                request.into(imageView);
                return Unit.INSTANCE;
            case 4:
                Response result = (Response) obj;
                ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) target;
                // Kind 4 failures dismiss the activity's dialog and toast but keep the activity
                // open; status 200 leaves the dialog up while the start action runs.
                if (result == null) {
                    CommonUtilsKt.dismissActivityDialog(activity);
                    String string = activity.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                } else if (result.isSuccessful()) {
                    BaseResponse response = (BaseResponse) result.body();
                    // A successful call with an empty body is treated as a failure and reported
                    // with the Response's message.
                    if (response == null) {
                        CommonUtilsKt.dismissActivityDialog(activity);
                        String message = result.message();
                        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                        CommonUtilsKt.showToast(activity, message, 2);
                    } else if (response.getStatus() == 200) {
                        ((ClaimInsurancePayStartAction) arg).invoke();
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
                InsuranceProductPaymentActivity activity2 = (InsuranceProductPaymentActivity) target;
                // Here every failure toasts and then finishes the activity, so the user leaves the
                // payment screen.
                if (result2 == null) {
                    String string2 = activity2.getString(R.string.internal_errors);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showToast(activity2, string2, 2);
                    activity2.finish();
                } else if (result2.isSuccessful()) {
                    BaseResponse response2 = (BaseResponse) result2.body();
                    if (response2 == null) {
                        String message3 = result2.message();
                        Intrinsics.checkNotNullExpressionValue(message3, "message(...)");
                        CommonUtilsKt.showToast(activity2, message3, 2);
                        activity2.finish();
                    } else if (response2.getStatus() == 200) {
                        ((OrangePayRequestLauncher) arg).invoke();
                    } else {
                        // A non-200 body status shows the body's own message before finishing.
                        CommonUtilsKt.showToast(activity2, response2.getMessage(), 2);
                        activity2.finish();
                    }
                } else {
                    // For an unsuccessful call this is the HTTP status message from the Response.
                    String message4 = result2.message();
                    Intrinsics.checkNotNullExpressionValue(message4, "message(...)");
                    CommonUtilsKt.showToast(activity2, message4, 2);
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
