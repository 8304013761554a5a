/*
 * Handles the reply to an Orange access-token request on the promo-code payment screen. A null
 * reply hides the progress and shows a generic error toast. For a successful reply, the raw body
 * is decoded with the activity's Json, and a non-empty access token is passed to the stored
 * one-argument callback. Every other outcome sends the response to the activity's
 * error-description handler, not the failure handler that OrangeInitObserver uses: an HTTP error,
 * a null body, a read or decode error, or an empty token.
 */
package app.payment.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.Logger2;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;

import com.ixrevio.entities.OrangeTokenResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class OrangeTokenObserver extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    /**
     * Stored as a Lambda and invoked as a Function1. The constructor cast requires the given
     * function to be a Lambda.
     */
    public final Lambda callback;

    public OrangeTokenObserver(ClaimPromoCodePayActivity claimPromoCodePayActivity, Function1<? super String, Unit> function1) {
        super(1);
        this.activity = claimPromoCodePayActivity;
        this.callback = (Lambda) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Json json;
        Response response = (Response) obj;
        Logger2.LogTree logger2 = Logger2.tree;
        logger2.debug("orangeToken::Observer response is " + response);
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        if (response == null) {
            // Only the null-reply branch hides the progress in this class.
            CommonUtilsKt.hideProgress(claimPromoCodePayActivity);
            String string = claimPromoCodePayActivity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(claimPromoCodePayActivity, string, 2);
        } else {
            if (response.isSuccessful()) {
                ResponseBody responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    OrangeTokenResponse orangeTokenResponse;
                    try {
                        json = this.activity.getJson();
                        // The body can be read only once. Read and parse errors are logged and
                        // then treated like a missing token.
                        String body = responseBody.string();
                        // A missing Json instance throws here, inside the try, and so also ends in
                        // the error handler.
                        json.getClass();
                        orangeTokenResponse = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), body);
                    } catch (Exception e) {
                        logger2.error(e);
                        orangeTokenResponse = null;
                    }
                    // An access token that is null or "" is handled like a failed request.
                    if (orangeTokenResponse != null && !(orangeTokenResponse.getAccessToken() == null || orangeTokenResponse.getAccessToken().length() == 0)) {
                        ((Function1) this.callback).invoke(orangeTokenResponse.getAccessToken());
                    } else {
                        ClaimPromoCodePayActivity.handleOrangePayErrorDescription(claimPromoCodePayActivity, response);
                    }
                } else {
                    ClaimPromoCodePayActivity.handleOrangePayErrorDescription(claimPromoCodePayActivity, response);
                }
            } else {
                ClaimPromoCodePayActivity.handleOrangePayErrorDescription(claimPromoCodePayActivity, response);
            }
        }
        return Unit.INSTANCE;
    }
}
