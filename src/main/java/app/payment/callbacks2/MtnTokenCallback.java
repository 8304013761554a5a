/*
 * Handles an access-token response. On success, the body's accessToken goes to the callback, with
 * a default MTNAccessTokenResponse standing in for a missing body. A null response shows the
 * timed-out message. A 401 decodes the error body as MtnTokenUnauthorizedResponse for the alert
 * text, and other failures alert with errorMessage. The dialog is dismissed on each error path
 * only.
 */
package app.payment.callbacks2;

import app.payment.MTNAccessTokenResponse;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.MtnTokenUnauthorizedResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class MtnTokenCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    /**
     * Takes the token string, the shape AccessTokenCallback.invoke expects, which throws if the
     * token is null.
     */
    private final Function1 callback;

    public MtnTokenCallback(ClaimPromoCodePayActivity activity,
                            Function1<? super String, Unit> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else if (apiResult.isSuccessful()) {
            MTNAccessTokenResponse data = (MTNAccessTokenResponse) apiResult.body();
            if (data == null) {
                data = new MTNAccessTokenResponse(0);
            }

            // The dialog stays open here, so the callback's next request continues under it.
            this.callback.invoke(data.accessToken);
        } else {
            MtnTokenUnauthorizedResponse errorResponse;
            // Only 401 reads the error body, and it uses the unauthorized-response type rather
            // than MtnErrorResponse.
            if (apiResult.code() == 401) {
                CommonUtilsKt.dismissActivityDialog(activity);
                ResponseBody errorBody = apiResult.errorBody();
                String errorBodyString; try { errorBodyString = errorBody != null ? errorBody.string() : ""; } catch (java.io.IOException ioe) { throw new java.io.UncheckedIOException(ioe); }
                // The error body is read once; an empty result becomes "{}" so the decoder sees a
                // valid empty object.
                errorBodyString = errorBodyString.length() == 0 ? "{}" : errorBodyString;

                try {
                    Json json = activity.getJson();
                    errorResponse = (MtnTokenUnauthorizedResponse) 
                        json.decodeFromString(MtnTokenUnauthorizedResponse.Companion.serializer(), errorBodyString);
                } catch (Exception e) {
                    // A parse failure falls back to a default instance, so the alert below always
                    // has text.
                    errorResponse = new MtnTokenUnauthorizedResponse();
                }

                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    errorResponse.text(),
                    false,
                    null, null, 60
                );
            } else {
                CommonUtilsKt.dismissActivityDialog(activity);
                CommonUtilsKt.showSimpleAlertDialog(
                    activity, 
                    activity.getString(R.string.tag_payment_error),
                    CommonUtilsKt.errorMessage(apiResult),
                    false,
                    null, null, 60
                );
            }
        }
        return Unit.INSTANCE;
    }
}
