package app.insurance.payment;

import app.support.CommonUtilsKt;
import Gc.H_2;
import com.ixrevio.R;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;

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
        pd.A_2 apiResult = (pd.A_2) obj;
        vd.a_2.a.b("mpPush::Observer response is " + apiResult);

        if (apiResult == null) {
            CommonUtilsKt.dismissActivityDialog(this.activity);
            CommonUtilsKt.showMessage(this.activity, this.activity.getString(R.string.server_not_responding_msg), 2);
        } else if (apiResult.e()) {
            // The body arrives as raw H_2 text and is parsed here; a parse exception is logged and
            // leaves the response null.
            H_2 errorBody = (H_2) apiResult.a();
            OrangePayResponse orangePayResponse2 = null;
            if (errorBody != null) {
                try {
                    Json json = this.activity.getJson();
                    String string = errorBody.h();
                    json.getClass();
                    orangePayResponse2 = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), string);
                } catch (Exception e) {
                    vd.a_2.a.c(e);
                }
            }
            // No field of the parsed response is checked before its data is handed on; only a
            // missing body or a failed parse falls back to handleOrangePayStatus, the same path as
            // any other result.
            if (orangePayResponse2 != null) {
                this.callback.invoke(orangePayResponse2.getData());
            } else {
                InsuranceProductPaymentActivity.handleOrangePayStatus(this.activity, apiResult);
            }
        } else {
            InsuranceProductPaymentActivity.handleOrangePayStatus(this.activity, apiResult);
        }

        return Unit.INSTANCE;
    }
}
