/*
 * Handles the answer to an account-active check. On success it passes the stored auth token and
 * the body's result flag to the AccountHolderCheckCallback. A 500 shows the message decoded from
 * the error body, a null result gives a short server-not-responding message, and any other failure
 * shows CommonUtilsKt.getErrorMessage. The auth token is held only so it can travel with the
 * result to the callback.
 */
package app.insurance.payment;

import app.payment.MTNAccountActiveResponse;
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
 * Handles the response from checking if an MTN account is active.
 * On success, passes the auth token and the account status to the callback.
 */
public final class MtnStatusCheckHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final AccountHolderCheckCallback callback;
    public final String authToken;

    public MtnStatusCheckHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, AccountHolderCheckCallback accountHolderCheckCallback, String str) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = accountHolderCheckCallback;
        this.authToken = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            MTNAccountActiveResponse mTNAccountActiveResponse = (MTNAccountActiveResponse) apiResult.body();
            // A missing body is replaced with a fresh MTNAccountActiveResponse; the callback gets
            // result as a Boolean object, passed on without unboxing or a null check.
            if (mTNAccountActiveResponse == null) {
                mTNAccountActiveResponse = new MTNAccountActiveResponse(0);
            }
            Boolean bool = mTNAccountActiveResponse.result;
            this.callback.invoke(this.authToken, bool);
        } else if (apiResult.code() == 500) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            ResponseBody errorBody = apiResult.errorBody();
            String errorJson;
            // string reads the error body once, and an IOException escapes as
            // UncheckedIOException; an empty string becomes "{}" below, so decoding sees a JSON
            // object.
            try { errorJson = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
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
