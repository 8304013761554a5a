/*
 * Handles the raw response of the Orange access-token request. The body of a successful response
 * is decoded with the activity's Json instance, and a non-blank access token is handed to the
 * captured callback. A null response shows a message. Every other outcome goes to the activity's
 * showFailure with the response: an unsuccessful call, a missing or undecodable body, or a blank
 * token.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import logging.Logger2;


import com.ixrevio.entities.OrangeTokenResponse;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import retrofit2.Response;

import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OrangeTokenResponseObserver extends Lambda implements Function1 {

    public OrangeTokenResponseObserver(SolbeTiaPaymentActivity $receiver, Function1 $accessTokenCallback) {
        super(1);
        this.this$0 = $receiver;
        this.$accessTokenCallback = $accessTokenCallback;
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
            ResponseBody body = (ResponseBody) result.body();
            if (body != null) {
                OrangeTokenResponse tokenResponse;
                // One try covers reading and decoding, so either failure is logged and leaves
                // tokenResponse null.
                try {
                    Json json = activity.getJson();
                    String bodyText = body.string();
                    tokenResponse = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), bodyText);
                } catch (Exception ex) {
                    Logger2.tree.error(ex);
                    tokenResponse = null;
                }
                // Whitespace-only tokens count as blank, so a token of "  " also goes to
                // showFailure.
                if (tokenResponse != null && !StringsKt.isBlank(tokenResponse.getAccessToken())) {
                    this.$accessTokenCallback.invoke(tokenResponse.getAccessToken());
                    return Unit.INSTANCE;
                }
                // Unlike the null-response path, this observer dismisses no dialog itself on any
                // of its failure paths; everything is left to showFailure.
                activity.showFailure(result);
                return Unit.INSTANCE;
            }
            activity.showFailure(result);
            return Unit.INSTANCE;
        }
        activity.showFailure(result);
        return Unit.INSTANCE;
    }

    public final Function1 $accessTokenCallback;

    public final SolbeTiaPaymentActivity this$0;
}
