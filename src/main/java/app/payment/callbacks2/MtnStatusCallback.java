/*
 * Handles a payment-request status response and passes the parsed body to the callback on success.
 * A null response shows the timed-out message. A 404 alerts with text decoded from the error body,
 * and other failures alert with errorMessage. The activity dialog is dismissed on each error path;
 * on success it stays open for the callback to handle.
 */
package app.payment.callbacks2;

import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class MtnStatusCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    /**
     * Receives an MTNGetPaymentRequestResponse, the type MtnTransactionStatusCallback.invoke
     * accepts and checks for non-null.
     */
    private final Function1 callback;

    public MtnStatusCallback(ClaimPromoCodePayActivity activity, 
                             Function1<? super MTNGetPaymentRequestResponse, Unit> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else if (apiResult.isSuccessful()) {
            MTNGetPaymentRequestResponse data = (MTNGetPaymentRequestResponse) apiResult.body();
            if (data == null) {
                // A missing body is replaced by a default instance, so the callback always gets a
                // non-null argument and its null check passes.
                data = new MTNGetPaymentRequestResponse(0);
            }

            this.callback.invoke(data);
        } else {
            MtnErrorResponse errorResponse;
            // Only 404 has its error body decoded; any other failure code, such as 400, goes to
            // the generic branch.
            if (apiResult.code() == 404) {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBody = apiResult.errorBody();
                String errorBodyString; try { errorBodyString = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                // An empty or missing error body becomes "{}" so decoding does not fail on empty
                // input.
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorBodyString);
                } catch (Exception e) {
                    // If the body does not parse, a default error object still provides alert
                    // text.
                    errorResponse = new MtnErrorResponse();
                }

                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    errorResponse.text(),
                    false,
                    null, null, 60
                );
            } else {
                CommonUtilsKt.dismissActivityDialog(activity);
                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    CommonUtilsKt.errorMessage(apiResult),
                    false,
                    null, null, 60
                );
            }
        }
        return Unit.INSTANCE;
    }
}
