/*
 * Turns the result of a payment-request lookup into UI. A null result gives a short
 * server-not-responding message, a successful one hands the body to the stored callback, a 404
 * shows text decoded from the error body, and anything else shows CommonUtilsKt.getErrorMessage.
 * Every branch dismisses the activity dialog first, so the callback runs with it already closed.
 */
package app.insurance.payment;

import app.payment.MTNGetPaymentRequestResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the response of an MTN payment request lookup.
 * On success, passes the response body (or an empty one) to the callback.
 */
public final class CheckoutResponseHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final Lambda callback;

    /**
     * The callback is stored as Lambda and cast to Function1 when invoked, so it must be an instance
     * of both types.
     */
    public CheckoutResponseHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, Function1<? super MTNGetPaymentRequestResponse, Unit> function1) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result means no HTTP response arrived, so it is checked before isSuccessful or
        // code are called on it.
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            MTNGetPaymentRequestResponse mTNGetPaymentRequestResponse = (MTNGetPaymentRequestResponse) apiResult.body();
            // A missing body is swapped for a freshly built instance, so the callback is never
            // handed null.
            if (mTNGetPaymentRequestResponse == null) {
                mTNGetPaymentRequestResponse = new MTNGetPaymentRequestResponse(0);
            }
            ((Function1) this.callback).invoke(mTNGetPaymentRequestResponse);
        } else if (apiResult.code() == 404) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            ResponseBody errorBody = apiResult.errorBody();
            // ResponseBody.string reads the whole body once; an IOException leaves invoke as an
            // UncheckedIOException and never reaches the alert.
            String errorJson; try { errorJson = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            // An absent or empty error body becomes "{}", so the decoder gets a JSON object rather
            // than empty input.
            if (errorJson.length() == 0) {
                errorJson = "{}";
            }
            MtnErrorResponse mtnErrorResponse2 = null;
            try {
                Json json = this.activity.getJson();
                json.getClass();
                mtnErrorResponse2 = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                mtnErrorResponse2 = new MtnErrorResponse();
            }
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), mtnErrorResponse2.text(), false, null, null, 60);
        } else {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
