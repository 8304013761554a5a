/*
 * Handles the push-payment response, whose body comes back as a raw ResponseBody. A successful
 * response is decoded here as OrangePayResponse and its data goes to the OrangePayStatusHandler. A
 * null result shows a short server-not-responding message, and every other case goes to
 * handleOrangePayStatus with the whole response, including a body that is missing or fails to
 * decode.
 */
package app.insurance.payment;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Handles the Orange Money push response.
 * On success, parses the body and passes its data to the callback;
 * otherwise the activity reports the failure.
 */
public final class OrangePayHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final OrangePayStatusHandler callback;

    public OrangePayHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, OrangePayStatusHandler orangePayStatusHandler) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = orangePayStatusHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        // The full Response is logged before any branch, so every outcome is traced, a null one
        // included.
        Timber.d("mpPush::Observer response is " + apiResult);

        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            // The body arrives as raw ResponseBody text and is parsed here; a parse exception is logged and
            // leaves the response null.
            ResponseBody errorBody = (ResponseBody) apiResult.body();
            OrangePayResponse orangePayResponse2 = null;
            if (errorBody != null) {
                try {
                    Json json = this.activity.getJson();
                    String string = errorBody.string();
                    json.getClass();
                    orangePayResponse2 = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), string);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // Only a decoded response reaches the callback; its data is passed on without a null
            // check, and the activity dialog is left as it is.
            if (orangePayResponse2 != null) {
                this.callback.invoke(orangePayResponse2.getData());
            } else {
                // A null body and a decode failure both end here, on the same path as an
                // unsuccessful response.
                InsuranceProductPaymentActivity.handleOrangePayStatus(this.activity, apiResult);
            }
        } else {
            InsuranceProductPaymentActivity.handleOrangePayStatus(this.activity, apiResult);
        }

        return Unit.INSTANCE;
    }
}
