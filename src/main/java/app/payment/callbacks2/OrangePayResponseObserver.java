/*
 * Handles a raw response body for a payment push and hands the parsed data to the callback. The
 * response is logged first, and a null response shows the timed-out message. A successful body is
 * read as a string and decoded as OrangePayResponse, and its getData() goes to the callback. A
 * missing body, a read or decode failure, or an unsuccessful HTTP code is passed to
 * handleOrangePayError instead.
 */
package app.payment.callbacks2;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayData;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

public final class OrangePayResponseObserver extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    private final Function1 callback;

    public OrangePayResponseObserver(ClaimPromoCodePayActivity activity,
                                     Function1<? super OrangePayData, Unit> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        // Logs the response's string form before any branching, including when it is null.
        Timber.d("mpPush::Observer response is " + apiResult);

        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(activity);
            String msg = activity.getString(R.string.request_timed_out);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            CommonUtilsKt.showMessage(activity, msg, 2);
        } else if (apiResult.isSuccessful()) {
            // The body is typed as a raw ResponseBody, so it is decoded here rather than by the
            // HTTP client.
            ResponseBody responseBody = (ResponseBody) apiResult.body();

            if (responseBody != null) {
                OrangePayResponse orangeResp = null;
                try {
                    Json json = activity.getJson();
                    // string() consumes the body, and it runs inside the try so read errors follow
                    // the same path as decode errors.
                    String bodyString = responseBody.string();
                    orangeResp = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), bodyString);
                } catch (Exception e) {
                    // The exception is only logged; orangeResp stays null and the error handler
                    // below takes over.
                    Timber.e(e);
                }

                if (orangeResp != null) {
                    this.callback.invoke(orangeResp.getData());
                } else {
                    ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
                }
            } else {
                ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
            }
        } else {
            ClaimPromoCodePayActivity.handleOrangePayError(activity, apiResult);
        }

        return Unit.INSTANCE;
    }
}
