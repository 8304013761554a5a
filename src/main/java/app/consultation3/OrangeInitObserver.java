/*
 * Handles the result of a payment init request for ClaimInsurancePayViaActivity. A null Response
 * hides the loader and shows a toast. A successful response's raw body is decoded as
 * OrangeMpInitResponse, and a pay token that passes the blank check goes to the callback together
 * with the stored paymentReference. An HTTP error, a missing body, a decode failure or a blank
 * token goes to activity.showFailure with the Response.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import kotlinx.serialization.json.Json;
import logging.Logger2;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.OrangeMpInitResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrangeInitObserver implements Observer {
    public final ClaimInsurancePayViaActivity activity;
    public final Lambda callback;
    /**
     * Captured at construction and handed back unchanged as the callback's first argument,
     * alongside the token from this response.
     */
    public final String paymentReference;

    public OrangeInitObserver(Function2 callback, ClaimInsurancePayViaActivity activity, String paymentReference) {
        this.activity = activity;
        this.callback = (Lambda) callback;
        this.paymentReference = paymentReference;
    }

    @Override
    public final void onChanged(Object o) {
        Response result = (Response) o;
        ClaimInsurancePayViaActivity activity = this.activity;
        Lambda callback = this.callback;
        String paymentReference = this.paymentReference;
        Logger2.tree.debug("orangeInit::Observer response is " + result);
        if (result == null) {
            CommonUtilsKt.hideLoader(activity);
            String string = activity.getString(2131953103);
            CommonUtilsKt.showToast(activity, string, 2);
        } else if (result.isSuccessful()) {
            ResponseBody body = (ResponseBody) result.body();
            if (body != null) {
                OrangeMpInitResponse response;
                try {
                    Json json = activity.getJson();
                    String s = body.string();
                    // Reading or decoding errors are logged and leave response null, which sends
                    // the result to showFailure.
                    response = (OrangeMpInitResponse) json.decodeFromString(OrangeMpInitResponse.Companion.serializer(), s);
                } catch (Exception e) {
                    Logger2.tree.error(e);
                    response = null;
                }
                // The callback is reached only with a decoded response whose pay token
                // StringUtils.isBlank rejects as not blank. A missing response and a blank token
                // both take the failure path.
                if (response != null && !StringUtils.isBlank(response.getData().getPayToken())) {
                    ((Function2) callback).invoke(paymentReference, response.getData().getPayToken());
                } else {
                    activity.showFailure(result);
                }
            } else {
                activity.showFailure(result);
            }
        } else {
            activity.showFailure(result);
        }
    }
}
