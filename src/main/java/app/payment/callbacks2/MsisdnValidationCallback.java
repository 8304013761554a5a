/*
 * Handles the response to an account-active check for a phone number and forwards the outcome to a
 * three-argument callback. A null response shows the timed-out message. On success the callback
 * receives "msisdn", the number and the body's result flag. HTTP 500 decodes the error body for
 * the alert text, and other failures use errorMessage. The activity dialog is dismissed on each
 * error path but not on success, where the callback carries the flow on.
 */
package app.payment.callbacks2;

import app.payment.MTNAccountActiveResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class MsisdnValidationCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    /**
     * Takes (id type, id, flag), the same shape AccountHolderCallback.invoke accepts.
     */
    private final Function3 callback;
    private final String msisdn;

    public MsisdnValidationCallback(ClaimPromoCodePayActivity activity,
                                    Function3 callback, String msisdn) {
        super(1);
        this.activity = activity;
        this.callback = callback;
        this.msisdn = msisdn;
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
            MTNAccountActiveResponse data = (MTNAccountActiveResponse) apiResult.body();
            if (data == null) {
                // A missing body is replaced by a default-built instance, so the callback still
                // runs with whatever result it holds.
                data = new MTNAccountActiveResponse(0);
            }

            // This literal is handed on as the account-holder id type.
            String name = "msisdn";
            Boolean result = data.result;
            this.callback.invoke(name, this.msisdn, result);
        } else {
            MtnErrorResponse errorResponse;
            if (apiResult.code() == 500) {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBody = apiResult.errorBody();
                // The error body is read once; an IOException is rethrown unchecked, and a missing
                // body counts as empty.
                String errorBodyString; try { errorBodyString = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                // An empty body becomes "{}" so the decoder parses an empty object instead of
                // failing on empty input.
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorBodyString);
                } catch (Exception e) {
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
