/*
 * Handles the reply to an Orange payment initialisation on the promo-code payment screen. A null
 * reply hides the progress and shows a generic error toast. For a successful reply, the raw body
 * is read as text and decoded with the activity's Json into an init response. If that response
 * carries a non-empty pay token, the stored two-argument callback gets the stored key and the
 * token. Any other outcome goes to the activity's Orange failure handler together with the
 * response: an HTTP error, a null body, a read or decode error, or a missing token.
 */
package app.payment.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;

import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class OrangeInitObserver extends Lambda implements Function1 {
    public final ClaimPromoCodePayActivity activity;
    /**
     * Kept as a Lambda but invoked as a Function2. The constructor cast means the function passed
     * in must also be a Lambda, or construction throws ClassCastException.
     */
    public final Lambda callback;
    /**
     * Passed back unchanged as the callback's first argument, next to the pay token.
     */
    public final String key;

    public OrangeInitObserver(Function2 function2, ClaimPromoCodePayActivity claimPromoCodePayActivity, String str) {
        super(1);
        this.activity = claimPromoCodePayActivity;
        this.callback = (Lambda) function2;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Json json;
        Response response = (Response) obj;
        Logger2.LogTree logger2 = Logger2.tree;
        logger2.debug("orangeInit::Observer response is " + response);
        ClaimPromoCodePayActivity claimPromoCodePayActivity = this.activity;
        if (response == null) {
            // Only the null-reply branch hides the progress in this class.
            CommonUtilsKt.hideProgress(claimPromoCodePayActivity);
            String string = claimPromoCodePayActivity.getString(2131953103);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showToast(claimPromoCodePayActivity, string, 2);
        } else if (response.isSuccessful()) {
            ResponseBody responseBody = (ResponseBody) response.body();
            if (responseBody != null) {
                OrangeMpInitResponse orangeMpInitResponse;
                try {
                    json = this.activity.getJson();
                    // string() consumes the body, so it is read only once here. A read or parse
                    // error is logged and then treated like a missing token.
                    String body = responseBody.string();
                    // Throws inside the try if the activity has no Json instance, which also ends
                    // in the failure handler.
                    json.getClass();
                    orangeMpInitResponse = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), body);
                } catch (Exception e) {
                    logger2.error(e);
                    orangeMpInitResponse = null;
                }
                // A null or empty pay token counts as a failed initialisation.
                if (orangeMpInitResponse != null && !(orangeMpInitResponse.getData().getPayToken() == null || orangeMpInitResponse.getData().getPayToken().length() == 0)) {
                    String payToken = orangeMpInitResponse.getData().getPayToken();
                    ((Function2) this.callback).invoke(this.key, payToken);
                } else {
                    ClaimPromoCodePayActivity.handleOrangePayFailure(claimPromoCodePayActivity, response);
                }
            } else {
                ClaimPromoCodePayActivity.handleOrangePayFailure(claimPromoCodePayActivity, response);
            }
        } else {
            ClaimPromoCodePayActivity.handleOrangePayFailure(claimPromoCodePayActivity, response);
        }
        return Unit.INSTANCE;
    }
}
