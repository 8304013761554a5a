/*
 * Handles the access-token response. On success the accessToken field of the body goes to the
 * stored Function1, and on a 401 the message decoded as MtnTokenUnauthorizedResponse is shown. A
 * null result gives a short server-not-responding message, and any other failure shows
 * CommonUtilsKt.getErrorMessage.
 */
package app.insurance.payment;

import app.payment.MTNAccessTokenResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnTokenUnauthorizedResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Handles the MTN access token response.
 * On success, passes the access token to the callback.
 * On a 401, shows the parsed error message in an alert dialog.
 */
public final class MtnTokenHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    /**
     * Receives the access token as its only argument; whatever it returns is ignored.
     */
    public final Function1 callback;

    public MtnTokenHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, Function1 notifyAction) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = notifyAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            MTNAccessTokenResponse mTNAccessTokenResponse = (MTNAccessTokenResponse) apiResult.body();
            // A missing body is replaced with a fresh MTNAccessTokenResponse, so the field read
            // below does not go through a null reference.
            if (mTNAccessTokenResponse == null) {
                mTNAccessTokenResponse = new MTNAccessTokenResponse(0);
            }
            String string = mTNAccessTokenResponse.accessToken;
            this.callback.invoke(string);
        } else if (apiResult.code() == 401) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            ResponseBody errorBody = apiResult.errorBody();
            // The error body is read once with string, and an IOException leaves invoke as
            // UncheckedIOException; an empty or absent body becomes "{}", so decoding gets a JSON
            // object.
            String errorJson; try { errorJson = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            if (errorJson.length() == 0) {
                errorJson = "{}";
            }
            MtnTokenUnauthorizedResponse mtnTokenUnauthorizedResponse2 = null;
            try {
                Json json = this.activity.getJson();
                json.getClass();
                mtnTokenUnauthorizedResponse2 = (MtnTokenUnauthorizedResponse) json.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                mtnTokenUnauthorizedResponse2 = new MtnTokenUnauthorizedResponse();
            }
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), mtnTokenUnauthorizedResponse2.text(), false, null, null, 60);
        } else {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showAlertDialog(this.activity, this.activity.getString(R.string.alert), CommonUtilsKt.getErrorMessage(apiResult), false, null, null, 60);
        }
        return Unit.INSTANCE;
    }
}
