/*
 * Turns the response of an MTN account-status call into a result for the verification handler, or
 * into an error on screen. A null response shows a message. Any 2xx passes the token and the
 * body's result flag to the handler. A 500 shows the decoded server error, and any other code
 * shows a generic error.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import app.payment.MTNAccountActiveResponse;

import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnRequestToPayObserver extends Lambda implements Function1 {

    public MtnRequestToPayObserver(SolbeTiaPaymentActivity $receiver, AccountVerificationHandler $resultCallback, String $token) {
        super(1);
        this.this$0 = $receiver;
        this.$resultCallback = $resultCallback;
        this.$token = $token;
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
        // The loading dialog is not dismissed on this success path.
        if (result.isSuccessful()) {
            MTNAccountActiveResponse activeResponse = (MTNAccountActiveResponse) result.body();
            // A missing body is replaced by a default MTNAccountActiveResponse, so the handler is
            // still called. Its result value is passed on as it is.
            Boolean isActive = (activeResponse == null ? new MTNAccountActiveResponse(0) : activeResponse).result;
            this.$resultCallback.invoke(this.$token, isActive);
            return Unit.INSTANCE;
        }
        if (result.code() == 500) {
            CommonUtilsKt.dismissActivityDialog(activity);
            ResponseBody body = result.errorBody();
            String errorText;
            if (body != null) {
                // A failure while reading the body is not turned into empty text. The IOException
                // leaves invoke wrapped in UncheckedIOException, and only an absent body gives the
                // empty text.
                try { errorText = body.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } else {
                errorText = "";
            }

            // Empty text becomes "{}" so the decoder sees a JSON object. A decode error falls back
            // to a default MtnErrorResponse below, so the alert still opens.
            String errorJson = errorText.length() == 0 ? "{}" : errorText;
            MtnErrorResponse errorResponse;
            try {
                Json json = activity.getJson();
                errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                errorResponse = new MtnErrorResponse();
            }

            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), errorResponse.text(), false, null, null, 60);
            return Unit.INSTANCE;
        }
        // Any other unsuccessful code, for example 400 or 401, gets the generic message built from
        // the whole response.
        CommonUtilsKt.dismissActivityDialog(activity);
        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), CommonUtilsKt.errorMessage(result), false, null, null, 60);
        return Unit.INSTANCE;
    }

    public final SolbeTiaPaymentActivity this$0;

    public final AccountVerificationHandler $resultCallback;

    public final String $token;
}
