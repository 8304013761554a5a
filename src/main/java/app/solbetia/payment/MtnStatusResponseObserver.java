/*
 * Handles the response of an MTN payment-status lookup. A successful response dismisses the
 * loading dialog and passes the body to the success callback, or a default response when the body
 * is missing. A null response shows a message. A 404 shows the server's decoded error text, and
 * any other failure shows a generic error built from the response.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import app.payment.MTNGetPaymentRequestResponse;

import com.ixrevio.entities.MtnErrorResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MtnStatusResponseObserver extends Lambda implements Function1 {

    public MtnStatusResponseObserver(SolbeTiaPaymentActivity $receiver, Function1<? super MTNGetPaymentRequestResponse, Unit> $successCallback) {
        super(1);
        this.this$0 = $receiver;
        // The callback is stored as a Lambda, so a Function1 that is not a Lambda subclass fails
        // here with ClassCastException. invoke casts it back to Function1 to call it.
        this.$successCallback = (Lambda) $successCallback;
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
        if (result.isSuccessful()) {
            // Unlike the token and request-to-pay handlers, this success path closes the dialog
            // before the callback runs.
            CommonUtilsKt.dismissActivityDialog(activity);
            MTNGetPaymentRequestResponse statusResponse = (MTNGetPaymentRequestResponse) result.body();
            if (statusResponse == null) {
                // A missing body still reaches the callback, as a default
                // MTNGetPaymentRequestResponse, so the callback is never given null.
                statusResponse = new MTNGetPaymentRequestResponse(0);
            }
            ((Function1) this.$successCallback).invoke(statusResponse);
            return Unit.INSTANCE;
        }
        // Only a 404 gets the server's own error text. The body is read once, empty text becomes
        // "{}", and a failed read leaves invoke as UncheckedIOException.
        if (result.code() == 404) {
            CommonUtilsKt.dismissActivityDialog(activity);
            ResponseBody errBody = result.errorBody();
            String errorText;
            if (errBody != null) {
                try { errorText = errBody.string(); } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
            } else {
                errorText = "";
            }

            String errorJson = errorText.length() == 0 ? "{}" : errorText;
            MtnErrorResponse errorResponse;
            try {
                Json json = activity.getJson();
                errorResponse = (MtnErrorResponse) json.decodeFromString(MtnErrorResponse.Companion.serializer(), errorJson);
            } catch (Exception e) {
                // Any decode failure yields a default MtnErrorResponse, so the alert below still
                // opens with its text.
                errorResponse = new MtnErrorResponse();
            }

            CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), errorResponse.text(), false, null, null, 60);
            return Unit.INSTANCE;
        }
        // Every other unsuccessful code, for example 500, shows the generic message built from the
        // whole response.
        CommonUtilsKt.dismissActivityDialog(activity);
        CommonUtilsKt.showSimpleAlertDialog(activity, activity.getString(2131952631), CommonUtilsKt.errorMessage(result), false, null, null, 60);
        return Unit.INSTANCE;
    }

    public final Lambda $successCallback;

    public final SolbeTiaPaymentActivity this$0;
}
