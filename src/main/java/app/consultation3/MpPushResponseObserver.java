/*
 * Handles the LiveData result of a payment push request for one of two screens, chosen by which
 * constructor ran. Each branch logs the Retrofit Response. On null it hides the loader and shows a
 * toast. Otherwise it reads the raw ResponseBody as an OrangePayResponse and passes that
 * response's data to the callback. A failed HTTP call, a missing body or a parse failure goes to
 * the activity's showOrangeErrorDescription with the Response. The ClaimInsurancePayViaActivity
 * branch first parses a generic JsonElement and decodes only JSON objects, while the
 * PayViaActivity branch decodes the text directly.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import logging.Logger2;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.orangepayresponse.OrangePayResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MpPushResponseObserver implements Observer {
    // 0: ClaimInsurancePayViaActivity, 1: PayViaActivity
    public final int type;
    public final BaseActivity activity;
    /**
     * Held as Lambda but invoked as a one-argument Function1. The constructors cast the passed
     * Function1 to Lambda, which throws ClassCastException if the function object is not a Lambda.
     */
    public final Lambda callback;

    /**
     * Fixes type 0, so onChanged casts the stored activity to ClaimInsurancePayViaActivity.
     */
    public MpPushResponseObserver(ClaimInsurancePayViaActivity activity, Function1 callback) {
        type = 0;
        this.activity = activity;
        this.callback = (Lambda) callback;
    }

    @Override
    public final void onChanged(Object o) {
        Lambda callback = this.callback;
        BaseActivity baseActivity = this.activity;
        int type = this.type;
        // The observed LiveData must emit Retrofit Response values or null, or this cast throws.
        Response result = (Response) o;
        switch (type) {
            case 0:
                {
                    ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) baseActivity;
                    Logger2.tree.debug("mpPush::Observer response is " + result);
                    // A null emission is treated as a failed call: the loader is hidden and a
                    // fixed string resource is toasted, and no callback runs.
                    if (result == null) {
                        CommonUtilsKt.hideLoader(activity);
                        String string = activity.getString(2131953103);
                        CommonUtilsKt.showToast(activity, string, 2);
                    } else if (result.isSuccessful()) {
                        ResponseBody body = (ResponseBody) result.body();
                        if (body != null) {
                            Json json = activity.getJson();
                            OrangePayResponse response = null;
                            try {
                                // ResponseBody.string() reads and consumes the whole body, so it
                                // can be read only once. Read errors fall into the catch below.
                                String s = body.string();
                                // Parsing to a tree first means non-object JSON, such as an array,
                                // leaves response null and ends in the error display instead of a
                                // decode attempt.
                                JsonElement element = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), s);
                                // Only a JSON object can be read as a payment response
                                if (element instanceof JsonObject) {
                                    Json json1 = activity.getJson();
                                    response = (OrangePayResponse) json1.decodeFromJsonElement(OrangePayResponse.Companion.serializer(),
                                            element);
                                }
                            } catch (Exception e) {
                                // Read and decode errors are logged and then handled exactly like
                                // an unparseable body.
                                Logger2.tree.error(e);
                                response = null;
                            }
                            // The callback receives getData() from the decoded response, not the
                            // response itself.
                            if (response != null) {
                                ((Function1) callback).invoke(response.getData());
                            } else {
                                activity.showOrangeErrorDescription(result);
                            }
                        } else {
                            // A success with no body and a non-success status both reach the same
                            // error display, which is given the raw Response.
                            activity.showOrangeErrorDescription(result);
                        }
                    } else {
                        activity.showOrangeErrorDescription(result);
                    }
                    return;
                }
            default:
                {
                    // This cast holds because type 1 is set only by the PayViaActivity
                    // constructor.
                    PayViaActivity activity = (PayViaActivity) baseActivity;
                    Logger2.tree.debug("mpPush::Observer response is " + result);
                    if (result == null) {
                        CommonUtilsKt.hideLoader(activity);
                        String string = activity.getString(2131953103);
                        CommonUtilsKt.showToast(activity, string, 2);
                    } else if (result.isSuccessful()) {
                        ResponseBody body = (ResponseBody) result.body();
                        if (body != null) {
                            OrangePayResponse response;
                            try {
                                Json json = activity.getJson();
                                String s = body.string();
                                // Decodes straight into OrangePayResponse, so JSON that does not
                                // match that shape throws here and is caught below.
                                response = (OrangePayResponse) json.decodeFromString(OrangePayResponse.Companion.serializer(), s);
                            } catch (Exception e) {
                                Logger2.tree.error(e);
                                response = null;
                            }
                            if (response != null) {
                                ((Function1) callback).invoke(response.getData());
                            } else {
                                activity.showOrangeErrorDescription(result);
                            }
                        } else {
                            activity.showOrangeErrorDescription(result);
                        }
                    } else {
                        activity.showOrangeErrorDescription(result);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes type 1, so onChanged takes the default branch and casts to PayViaActivity.
     */
    public MpPushResponseObserver(PayViaActivity activity, Function1 callback) {
        type = 1;
        this.activity = activity;
        this.callback = (Lambda) callback;
    }
}
