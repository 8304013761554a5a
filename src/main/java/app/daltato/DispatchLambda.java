/*
 * Bundles several unrelated one-argument callbacks into one Function1 class; the id passed at
 * construction picks the branch and fixes what the receiver and argument must be. Id 0 and the
 * default branch both handle a lab payment API response, for the checkout activity and
 * PayViaActivity respectively. Id 2 handles a response for a payment number sheet, id 4 forwards a
 * Boolean to another Function1, and id 7 stores an image callback on an article activity and calls
 * its takeImageFromCamera method. A receiver or argument of the wrong type fails with a
 * ClassCastException at invoke time.
 */
package app.daltato;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.consultation3.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.ui.callbacks3.ActivityLambda;

import android.content.Context;
import android.content.Intent;


import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;




public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * The id is fixed at construction, so one instance always runs the same branch.
     */
    public final int id;
    /**
     * The receiver is typed only as Object; each branch casts it to the type that branch expects.
     */
    public final Object receiver;

    public DispatchLambda(Object receiver, int id) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Ids 0, 2, 4 and 7 each have a branch. Any other id falls into the default branch,
        // which expects a PayViaActivity receiver.
        switch (this.id) {
            case 0: {
                Response<PaymentLaboratoryResponse> apiResult = (Response) obj;
                PopularLabTestsCheckoutActivity activity = (PopularLabTestsCheckoutActivity) this.receiver;
                // The activity's dialog is dismissed before any check, so it closes on every
                // outcome, including a null response.
                CommonUtilsKt.dismissActivityDialog(activity);
                // A null Response is reported with the error_connecting_server string.
                if (apiResult == null) {
                    String string = activity.getString(R.string.error_connecting_server);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, true, true);
                } else if (apiResult.isSuccessful()) {
                    PaymentLaboratoryResponse data = apiResult.body();
                    // A successful call with no body is replaced by a newly constructed response
                    // object, so the status check below runs instead of failing on null.
                    if (data == null) {
                        data = new PaymentLaboratoryResponse();
                    }
                    // The body's own status field decides the outcome: an HTTP-successful call
                    // whose body status is not 200 shows the body's message.
                    if (data.getStatus() == 200) {
                        new ActionDialog(activity, new ActivityLambda(activity, 1));
                    } else {
                        CommonUtilsKt.showMessage(activity, data.getMessage(), true, true);
                    }
                } else {
                    CommonUtilsKt.showResponseError(activity, apiResult);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Response apiResult = (Response) obj;
                PaymentNumberSheet sheet = (PaymentNumberSheet) this.receiver;
                CommonUtilsKt.dismissFragmentDialog(sheet);
                Context context = sheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // handleResponse reduces the raw response to a BaseResponse or null; on null,
                // nothing more is shown here.
                BaseResponse response = (BaseResponse) CommonUtilsKt.handleResponse(context, apiResult);
                if (response != null) {
                    if (response.getStatus() == 200) {
                        sheet.loadPaymentNumbers();
                    }
                    // The message is shown for every non-null response, whatever its status. On
                    // status 200 it comes after the list is reloaded.
                    CommonUtilsKt.showFragmentMessage(sheet, response.getMessage(), false, false);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException before the wrapped
                // function runs; the boxed value itself is what gets forwarded.
                value.booleanValue();
                ((Function1) this.receiver).invoke(value);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 imageCallback = (Function1) obj;
                Intrinsics.checkNotNullParameter(imageCallback, "imageCallback");
                ArticleDetailActivity activity = (ArticleDetailActivity) this.receiver;
                // The callback is stored first, so it is already in place when takeImageFromCamera
                // runs.
                activity.imageResultCallback = imageCallback;
                activity.takeImageFromCamera$app_release();
                return Unit.INSTANCE;
            }
            default: {
                Response<PaymentLaboratoryResponse> apiResult2 = (Response) obj;
                PayViaActivity activity = (PayViaActivity) this.receiver;
                CommonUtilsKt.dismissActivityDialog(activity);
                if (apiResult2 == null) {
                    String string6 = activity.getString(R.string.error_connecting_server);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    // Unlike branch 0, this screen reports through snackbars, and an HTTP failure
                    // shows the Response's status message text instead of going through
                    // showResponseError.
                    CommonUtilsKt.showSnackbar(activity, string6, 2);
                } else if (apiResult2.isSuccessful()) {
                    PaymentLaboratoryResponse data2 = apiResult2.body();
                    if (data2 == null) {
                        data2 = new PaymentLaboratoryResponse();
                    }
                    if (data2.getStatus() == 200) {
                        // The result Intent carries the activity's labData and the response's
                        // payment data, and it is passed to showSuccessDialog along with the two
                        // strings and false.
                        Intent intent2 = new Intent();
                        intent2.putExtra("labData", activity.labData);
                        intent2.putExtra("paymentData", data2.getPaymentLaboratoryResponseData());
                        String string7 = activity.getString(R.string.paymentComplete);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String string8 = activity.getString(R.string.thank_you_we_will_contact_you);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        activity.showSuccessDialog(string7, string8, false, intent2);
                    } else {
                        CommonUtilsKt.showSnackbar(activity, data2.getMessage(), 2);
                    }
                } else {
                    String message = apiResult2.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showSnackbar(activity, message, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
