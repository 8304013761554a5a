/*
 * Turns a Retrofit response for an Orange payment into UI actions, closing the progress dialog on
 * every path. A null response shows a server error message. A successful response hands its data
 * to the OrangePayDataStatusHandler. For an error response, the body is decoded as an
 * OrangePayResponse to find a message, falling back to an error text derived from the response.
 */
package app.insurance.payment;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class OrangePayResponseObserver extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;
    /**
     * Receives the data part of each successful response; it is not called on error paths.
     */
    public final OrangePayDataStatusHandler orangePayHandler;

        public OrangePayResponseObserver(InsuranceProductPaymentActivity insuranceProductPaymentActivity, OrangePayDataStatusHandler orangePayDataStatusHandler) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    this.orangePayHandler = orangePayDataStatusHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        Timber.d("paymentStatus::Observer response is " + apiResult);
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
            String string = insuranceProductPaymentActivity.getString(R.string.server_error_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showActivityMessage(insuranceProductPaymentActivity, string, 2);
        } else if (apiResult.isSuccessful()) {
            CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
            OrangePayResponse orangePayResponse = (OrangePayResponse) apiResult.body();
            // A missing body is replaced by a fresh OrangePayResponse, so the handler gets
            // whatever getData returns on a new instance.
            if (orangePayResponse == null) {
                orangePayResponse = new OrangePayResponse();
            }
            // The handler's status rules decide what follows; this observer does nothing more
            // after handing the data over.
            this.orangePayHandler.invoke(orangePayResponse.getData());
        } else {
            CommonUtilsKt.dismissActivityDialog(insuranceProductPaymentActivity);
            ResponseBody errorBody = apiResult.errorBody();
            String body;
            try {
                // Reading the error body can fail; a read error is treated as an empty body.
                body = errorBody != null ? errorBody.string() : "";
            } catch (java.io.IOException e) {
                body = "";
            }
            // An empty body becomes an empty JSON object so that the decoder has something to
            // parse.
            String str = body.length() == 0 ? "{}" : body;
            OrangePayResponse orangePayResponse2 = new OrangePayResponse();
            try {
                // Any decode failure is swallowed and the default instance kept, so a body that is
                // not JSON, such as plain text, leads to the fallback branch when the default
                // message is empty.
                orangePayResponse2 = (OrangePayResponse) insuranceProductPaymentActivity.getJson().decodeFromString(OrangePayResponse.Companion.serializer(), str);
            } catch (Exception unused) {
            }
            // A non-empty message from the error body is shown as it is; otherwise the alert text
            // comes from errorMessage applied to the whole response.
            if (orangePayResponse2.getMessage().length() > 0) {
                String string2 = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
                CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string2, orangePayResponse2.getMessage(), false, null, null, 60);
            } else {
                String string3 = insuranceProductPaymentActivity.getString(R.string.p_failed, "");
                String errorMessage = CommonUtilsKt.errorMessage(apiResult);
                CommonUtilsKt.showSimpleAlertDialog(insuranceProductPaymentActivity, string3, errorMessage, false, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }
}
