/*
 * Observes the Retrofit response of an Orange Pay status request for SolbeTiaPaymentActivity, and
 * every outcome first hides the loader. A null response shows an unknown-error toast. A successful
 * response hands its OrangePayData to the wrapped OrangePayStatusHandler. An error response is
 * parsed with the activity's Json to show the server message, or the generic error text for the
 * response when there is no message.
 */
package app.solbetia.payment;


import app.support.CommonUtilsKt;

import okhttp3.ResponseBody;
import kotlin.Unit;

import retrofit2.Response;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrangePayResultObserver extends Lambda implements Function1 {
    public final SolbeTiaPaymentActivity activity;
    public final OrangePayStatusHandler orangePayHandler;

    public OrangePayResultObserver(SolbeTiaPaymentActivity solbeTiaPaymentActivity, OrangePayStatusHandler orangePayStatusHandler) {
        super(1);
        this.activity = solbeTiaPaymentActivity;
        this.orangePayHandler = orangePayStatusHandler;
    }

    @Override
    public final Object invoke(Object value) {
        Response result = (Response) value;
        Logger2.tree.debug("paymentStatus::Observer response is " + result);
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.activity;
        if (result == null) {
            CommonUtilsKt.hideLoader(solbeTiaPaymentActivity);
            String string = solbeTiaPaymentActivity.getString(R.string.error_msg_unknown);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_msg_unknown)");
            CommonUtilsKt.showToast(solbeTiaPaymentActivity, string, 2);
        } else if (result.isSuccessful()) {
            CommonUtilsKt.hideLoader(solbeTiaPaymentActivity);
            OrangePayResponse orangePayResponse = (OrangePayResponse) result.body();
            // A missing body is replaced by a default OrangePayResponse so the handler is still
            // called. The handler's own null check then rejects a null data value.
            OrangePayData data = (orangePayResponse == null ? new OrangePayResponse() : orangePayResponse).getData();
            OrangePayStatusHandler orangePayStatusHandler = this.orangePayHandler;
            orangePayStatusHandler.invoke(data);
        } else {
            CommonUtilsKt.hideLoader(solbeTiaPaymentActivity);
            ResponseBody errorBody = result.errorBody();
            String errorJson;
            if (errorBody != null) {
                // An IOException while reading the error body falls back to the empty string,
                // which is treated below the same as having no body.
                try {
                    errorJson = errorBody.string();
                } catch (java.io.IOException e) {
                    errorJson = "";
                }
            } else {
                errorJson = "";
            }
            // Empty text becomes "{}" so that decoding gets a JSON object rather than empty input.
            if (errorJson.length() == 0) {
                errorJson = "{}";
            }
            OrangePayResponse response;
            try {
                Json json = solbeTiaPaymentActivity.getJson();
                response = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                response = new OrangePayResponse();
            }
            // A non-empty server message is shown as it is. Otherwise the dialog text comes from
            // CommonUtilsKt.errorMessage for the whole response.
            if (response.getMessage().length() > 0) {
                String string2 = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed_new, "");
                CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string2, response.getMessage(), false, null, null, 60);
            } else {
                String string3 = solbeTiaPaymentActivity.getString(R.string.lbl_payment_failed_new, "");
                CommonUtilsKt.showMessageDialog(solbeTiaPaymentActivity, string3, CommonUtilsKt.errorMessage(result), false, null, null, 60);
            }
        }
        return Unit.INSTANCE;
    }
}
