package app.insurance.payment;

import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.ResponseBody;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Handles the Orange Money init response.
 * When the parsed body carries a pay token, passes the auth token and the pay token
 * to the callback; otherwise the activity reports the failure.
 */
public final class OrangeInitHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final PaymentPollingCallback callback;
    public final String authToken;

    public OrangeInitHandler(
            InsuranceProductPaymentActivity activity,
            PaymentPollingCallback callback,
            String authToken
    ) {
        super(1);
        this.activity = activity;
        this.callback = callback;
        this.authToken = authToken;
    }

    @Override
    public final Object invoke(Object result) {
        Response apiResult = (Response) result;
        // The raw result is logged before any branch, including when it is null.
        Timber.d("orangeInit::Observer response is " + apiResult);
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            // On this branch the body is read as raw ResponseBody text and parsed here; a parse exception
            // is only logged and leaves the response null.
            ResponseBody errorBody = (ResponseBody) apiResult.body();
            OrangeMpInitResponse orangeMpInitResponse = null;
            if (errorBody != null) {
                try {
                    Json json = this.activity.getJson();
                    String errorStr = errorBody.string();
                    json.getClass();
                    orangeMpInitResponse = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), errorStr);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // The callback runs only when parsing worked and StringsKt.isBlank returns false for the pay
            // token; anything else, including a failed parse, goes to handleOrangePayResponse like
            // any other result.
            if (orangeMpInitResponse != null && !StringsKt.isBlank(orangeMpInitResponse.getData().getPayToken())) {
                String string = orangeMpInitResponse.getData().getPayToken();
                this.callback.invoke(this.authToken, string);
            } else {
                InsuranceProductPaymentActivity.handleOrangePayResponse(this.activity, apiResult);
            }
        } else {
            InsuranceProductPaymentActivity.handleOrangePayResponse(this.activity, apiResult);
        }
        return Unit.INSTANCE;
    }
}
