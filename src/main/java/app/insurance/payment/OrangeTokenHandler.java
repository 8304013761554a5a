package app.insurance.payment;

import app.comment.ui.ResultHandler;
import app.support.CommonUtilsKt;
import com.ixrevio.R;
import com.ixrevio.entities.OrangeTokenResponse;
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
 * Handles the Orange access token response.
 * When the parsed body carries an access token, passes it to the callback;
 * otherwise the activity reports the failure.
 */
public final class OrangeTokenHandler extends Lambda implements Function1 {
    public final InsuranceProductPaymentActivity activity;
    public final ResultHandler callback;

    public OrangeTokenHandler(InsuranceProductPaymentActivity insuranceProductPaymentActivity, ResultHandler resultHandler) {
        super(1);
        this.activity = insuranceProductPaymentActivity;
        this.callback = resultHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Response apiResult = (Response) obj;
        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.isSuccessful()) {
            // The body is read as raw ResponseBody text and parsed here; a parse exception is only logged
            // and leaves the response null.
            ResponseBody errorBody = (ResponseBody) apiResult.body();
            OrangeTokenResponse orangeTokenResponse2 = null;
            if (errorBody != null) {
                try {
                    Json json = this.activity.getJson();
                    String string = errorBody.string();
                    json.getClass();
                    orangeTokenResponse2 = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), string);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            // A missing body, a failed parse, and an access token for which StringsKt.isBlank returns true
            // all go to handleOrangePayError, the same path as any other result.
            if (orangeTokenResponse2 == null || StringsKt.isBlank(orangeTokenResponse2.getAccessToken())) {
                InsuranceProductPaymentActivity.handleOrangePayError(this.activity, apiResult);
            } else {
                this.callback.invoke(orangeTokenResponse2.getAccessToken());
            }
        } else {
            InsuranceProductPaymentActivity.handleOrangePayError(this.activity, apiResult);
        }
        return Unit.INSTANCE;
    }
}
