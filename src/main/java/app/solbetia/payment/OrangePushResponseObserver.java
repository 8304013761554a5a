/*
 * Handles the raw response of the Orange payment push. The body of a successful response is read
 * and decoded with the activity's Json instance, and its payment data goes to the captured
 * OrangePayStatusHandler2. A null response shows a message. An unsuccessful call, a missing body,
 * or a body that cannot be read or decoded goes to the activity's push error handler with the
 * response.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import logging.Logger2;

import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrangePushResponseObserver extends Lambda implements Function1 {
    public final OrangePayStatusHandler2 $paymentCallback;

    public OrangePushResponseObserver(SolbeTiaPaymentActivity $receiver, OrangePayStatusHandler2 $paymentCallback) {
        super(1);
        this.$paymentCallback = $paymentCallback;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Response result = (Response) obj;
        // This is logged before the null check, so a missing response is logged as "null".
        Logger2.tree.debug("mpPush::Observer response is " + result);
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
                OrangePayResponse payResponse;
                // Reading and decoding share one try. Either failure is logged and leaves
                // payResponse null, which sends the flow to the push error handler.
                try {
                    Json json = activity.getJson();
                    String bodyText = body.string();
                    payResponse = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), bodyText);
                } catch (Exception ex) {
                    Logger2.tree.error(ex);
                    payResponse = null;
                }
                if (payResponse != null) {
                    // getData() is passed without its own null check, so a null value would make
                    // the status handler throw at its parameter check.
                    this.$paymentCallback.invoke(payResponse.getData());
                    return Unit.INSTANCE;
                }
                SolbeTiaPaymentActivity.handlePushError(activity, result);
                return Unit.INSTANCE;
            }
            SolbeTiaPaymentActivity.handlePushError(activity, result);
            return Unit.INSTANCE;
        }
        // An unsuccessful call goes to the same push error handler as a missing or undecodable
        // body.
        SolbeTiaPaymentActivity.handlePushError(activity, result);
        return Unit.INSTANCE;
    }

    public final SolbeTiaPaymentActivity this$0;
}
