/*
 * Handles payment status responses for ClaimInsurancePayViaActivity when type is 0, and for
 * PayViaActivity otherwise. Both branches hide the loader and show a toast on null. On success
 * they pass the body's data to the callback, using a new OrangePayResponse when the body is null.
 * On an HTTP error they decode the error body as OrangePayResponse and show an alert with its
 * message, falling back to errorMessage(result). The branches differ in that the PayViaActivity
 * branch hides the loader before calling back, and it tests the message for length rather than
 * blankness.
 */
package app.consultation3;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import kotlinx.serialization.json.Json;
import logging.Logger2;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusObserver implements Observer {
    // 0: ClaimInsurancePayViaActivity, otherwise PayViaActivity
    public final int type;
    public final BaseActivity activity;
    public final Lambda callback;

    /**
     * Unlike the sibling observers, the type is passed in. Type 0 needs a
     * ClaimInsurancePayViaActivity and any other value a PayViaActivity, or the cast in onChanged
     * throws. The callback must be a Function1.
     */
    public PaymentStatusObserver(BaseActivity activity, Lambda callback, int type) {
        this.type = type;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object o) {
        // Stands in for a missing or empty error body so the decoder always gets a JSON object; a
        // 500 response with no body, for example, decodes "{}".
        String emptyJson = "{}";
        Lambda callback = this.callback;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                {
                    Response result = (Response) o;
                    ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) baseActivity;
                    Function1 statusCallback = (Function1) callback;
                    Logger2.tree.debug("paymentStatus::Observer response is " + result);
                    if (result == null) {
                        CommonUtilsKt.hideLoader(activity);
                        String string = activity.getString(2131953103);
                        CommonUtilsKt.showToast(activity, string, 2);
                    } else if (result.isSuccessful()) {
                        // Unlike MpPushResponseObserver, the body arrives already converted to
                        // OrangePayResponse, so nothing is parsed here.
                        OrangePayResponse response = (OrangePayResponse) result.body();
                        // A null body is replaced with a default OrangePayResponse, so the
                        // callback runs on every successful response.
                        statusCallback.invoke((response == null ? new OrangePayResponse() : response)
                                .getData());
                    } else {
                        CommonUtilsKt.hideLoader(activity);
                        ResponseBody errorBody = result.errorBody();
                        String errorText;
                        if (errorBody != null) {
                            // An IOException while reading the error body is rethrown unchecked
                            // and escapes onChanged, so no alert is shown.
                            try { errorText = errorBody.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                        } else {
                            errorText = "";
                        }
                        String body = errorText.length() != 0 ? errorText : emptyJson;
                        OrangePayResponse response;
                        try {
                            Json json = activity.getJson();
                            response = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), body);
                        } catch (Exception e) {
                            // Error text that is not valid JSON, such as an HTML page, falls back
                            // to a default response. Its message then decides what the alert says.
                            response = new OrangePayResponse();
                        }
                        // The empty string fills the resource's format argument.
                        String string = activity.getString(2131952788, "");
                        String message = response.getMessage();
                        // A blank decoded message makes the alert fall back to
                        // errorMessage(result) as its text.
                        CommonUtilsKt.showAlert(activity, string, StringUtils.isBlank(message) ? CommonUtilsKt.errorMessage(result) : message, false, null, null, 60);
                    }
                    return;
                }
            default:
                {
                    Response result = (Response) o;
                    PayViaActivity activity = (PayViaActivity) baseActivity;
                    Function1 statusCallback = (Function1) callback;
                    Logger2.tree.debug("paymentStatus::Observer response is " + result);
                    if (result == null) {
                        CommonUtilsKt.hideLoader(activity);
                        String string = activity.getString(2131953103);
                        CommonUtilsKt.showToast(activity, string, 2);
                    } else if (result.isSuccessful()) {
                        // Unlike branch 0, the loader is hidden before the callback runs.
                        CommonUtilsKt.hideLoader(activity);
                        OrangePayResponse response = (OrangePayResponse) result.body();
                        statusCallback.invoke((response == null ? new OrangePayResponse() : response)
                                .getData());
                    } else {
                        CommonUtilsKt.hideLoader(activity);
                        ResponseBody errorBody = result.errorBody();
                        String errorText;
                        if (errorBody != null) {
                            try { errorText = errorBody.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                        } else {
                            errorText = "";
                        }
                        String body = errorText.length() != 0 ? errorText : emptyJson;
                        OrangePayResponse response;
                        try {
                            Json json = activity.getJson();
                            response = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), body);
                        } catch (Exception e) {
                            response = new OrangePayResponse();
                        }
                        // Any non-empty message is shown, even one made only of spaces, where
                        // branch 0 would fall back to errorMessage(result).
                        if (response.getMessage().length() > 0) {
                            CommonUtilsKt.showAlert(activity, activity.getString(2131952788, ""), response.getMessage(), false, null,
                                    null, 60);
                        } else {
                            CommonUtilsKt.showAlert(activity, activity.getString(2131952788, ""), CommonUtilsKt.errorMessage(result), false, null, null, 60);
                        }
                    }
                    return;
                }
        }
    }
}
