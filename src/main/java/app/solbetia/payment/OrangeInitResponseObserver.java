/*
 * Handles the response of the Orange payment init call and pulls out the pay token. The body
 * arrives raw and is decoded here with the activity's Json instance. Only a non-blank pay token
 * moves the flow on to the pay-token callback, together with the captured X-Auth token. A null
 * response shows a message, and every other outcome goes to the activity's init error handler with
 * the response.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import logging.Logger2;

import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OrangeInitResponseObserver extends Lambda implements Function1 {

    public OrangeInitResponseObserver(SolbeTiaPaymentActivity $receiver, OrangePayTokenFlow $payTokenCallback, String $xAuthToken) {
        super(1);
        this.this$0 = $receiver;
        this.$payTokenCallback = $payTokenCallback;
        this.$xAuthToken = $xAuthToken;
    }

    @Override
    public final Object invoke(Object obj) {
        Response result = (Response) obj;
        // This is logged before the null check, so a missing response is logged as "null".
        Logger2.tree.debug("orangeInit::Observer response is " + result);
        SolbeTiaPaymentActivity activity = this.this$0;
        if (result == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String message = activity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtilsKt.showActivityMessage(activity, message, 2);
            return Unit.INSTANCE;
        }
        if (result.isSuccessful()) {
            ResponseBody body = (ResponseBody) result.body();
            if (body != null) {
                OrangeMpInitResponse initResponse;
                // Reading and decoding share one try, so an IOException from string() and a
                // serialization error both log and leave initResponse null.
                try {
                    Json json = activity.getJson();
                    String bodyText = body.string();
                    initResponse = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), bodyText);
                } catch (Exception ex) {
                    Logger2.tree.error(ex);
                    initResponse = null;
                }
                // isBlank treats whitespace-only text as blank, so a token of "  " counts as
                // missing and goes to the error handler.
                if (initResponse != null && !StringsKt.isBlank(initResponse.getData().getPayToken())) {
                    String payToken = initResponse.getData().getPayToken();
                    // The X-Auth token comes from the constructor and the pay token from this
                    // response, passed in that order.
                    this.$payTokenCallback.invoke(this.$xAuthToken, payToken);
                    return Unit.INSTANCE;
                }
                SolbeTiaPaymentActivity.handleInitError(activity, result);
                return Unit.INSTANCE;
            }
            SolbeTiaPaymentActivity.handleInitError(activity, result);
            return Unit.INSTANCE;
        }
        // An unsuccessful call goes to the same init error handler as a missing body or an
        // unusable token.
        SolbeTiaPaymentActivity.handleInitError(activity, result);
        return Unit.INSTANCE;
    }

    public final OrangePayTokenFlow $payTokenCallback;

    public final String $xAuthToken;

    public final SolbeTiaPaymentActivity this$0;
}
