/*
 * Handles the response of an MTN access-token request. A 2xx response passes the access token to
 * the token callback, taken from the body or from a default response when the body is missing. A
 * null response shows a message. A 401 shows text decoded from the error body as an unauthorized
 * response, and every other failure shows a generic error alert.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import app.payment.MTNAccessTokenResponse;


import com.ixrevio.entities.MtnTokenUnauthorizedResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnTokenResponseObserver extends Lambda implements Function1 {

    public MtnTokenResponseObserver(SolbeTiaPaymentActivity $receiver, Function1 $tokenCallback) {
        super(1);
        this.this$0 = $receiver;
        this.$tokenCallback = $tokenCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Response result = (Response) obj;
        SolbeTiaPaymentActivity activity = this.this$0;
        if (result == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String message = activity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showActivityMessage(activity, message, 2);
            return Unit.INSTANCE;
        }
        // The loading dialog is not dismissed on success; only the failure paths below dismiss it.
        if (result.isSuccessful()) {
            MTNAccessTokenResponse tokenResponse = (MTNAccessTokenResponse) result.body();
            MTNAccessTokenResponse mtnAccessTokenResponse = tokenResponse == null ? new MTNAccessTokenResponse(0) : tokenResponse;
            // The access token is passed as it is, including one taken from the default response
            // when the body was absent.
            this.$tokenCallback.invoke(mtnAccessTokenResponse.accessToken);
            return Unit.INSTANCE;
        }
        if (result.code() == 401) {
            CommonUtilsKt.dismissActivityDialog(activity);
            ResponseBody errBody = result.errorBody();
            String errorText;
            if (errBody != null) {
                // The body can be read only once. A missing body gives empty text, while a read
                // failure leaves invoke as UncheckedIOException.
                try { errorText = errBody.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            } else {
                errorText = "";
            }

            // Empty text becomes "{}" so decoding gets a JSON object rather than an empty string.
            String errorJson = errorText.length() == 0 ? "{}" : errorText;
            MtnTokenUnauthorizedResponse mtnTokenUnauthorizedResponse;
            try {
                Json json = activity.getJson();
                mtnTokenUnauthorizedResponse = (MtnTokenUnauthorizedResponse) json.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                // A decode failure falls back to a default unauthorized response, and its text()
                // is still shown in the alert.
                mtnTokenUnauthorizedResponse = new MtnTokenUnauthorizedResponse();
            }

            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), mtnTokenUnauthorizedResponse.text(), false, null, null, 60);
            return Unit.INSTANCE;
        }
        // Any unsuccessful code other than 401, for example 500, gets the generic message built
        // from the whole response.
        CommonUtilsKt.dismissActivityDialog(activity);
        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), CommonUtilsKt.errorMessage(result), false, null, null, 60);
        return Unit.INSTANCE;
    }

    public final Function1 $tokenCallback;

    public final SolbeTiaPaymentActivity this$0;
}
