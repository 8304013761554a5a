/*
 * Handles a LiveData Response for one of two screens, chosen by which constructor ran. For
 * ClaimInsurancePayViaActivity the body is already a PaymentLaboratoryResponse: a status of 200
 * runs a no-argument callback, and any other outcome hides the loader and shows a toast. For
 * PayViaActivity the raw body is decoded as OrangeTokenResponse, and an access token that passes
 * the blank check goes to a one-argument callback. In that branch a null result shows a toast, and
 * other failures go to showFailure.
 */
package app.consultation3;

import androidx.lifecycle.Observer;

import app.callbacks2.BaseActivity;
import kotlinx.serialization.json.Json;
import logging.Logger2;
import retrofit2.Response;
import okhttp3.ResponseBody;
import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.entities.OrangeTokenResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentLaboratoryObserver implements Observer {
    // 0: ClaimInsurancePayViaActivity, 1: PayViaActivity
    public final int type;
    public final BaseActivity activity;
    /**
     * A Function0 for type 0 and a Function1 for type 1. Each constructor pairs the right shape
     * with its type, so the casts in onChanged match.
     */
    public final Lambda callback;

    public PaymentLaboratoryObserver(ClaimInsurancePayViaActivity activity, Function0 callback) {
        type = 0;
        this.activity = activity;
        this.callback = (Lambda) callback;
    }

    @Override
    public final void onChanged(Object o) {
        // Declared outside the switch and starting as null. It stays null when decoding throws,
        // which sends the PayViaActivity branch to showFailure.
        OrangeTokenResponse response = null;
        Lambda callback = this.callback;
        BaseActivity baseActivity = this.activity;
        int type = this.type;
        Response result = (Response) o;
        switch (type) {
            case 0:
                {
                    ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) baseActivity;
                    if (result != null) {
                        if (result.isSuccessful()) {
                            // Retrofit has already converted the body, so the call must be typed
                            // to PaymentLaboratoryResponse.
                            PaymentLaboratoryResponse labResponse = (PaymentLaboratoryResponse) result.body();
                            // A success with no body toasts the HTTP message. With a body, the
                            // status field inside it decides, so HTTP 200 with a body status of
                            // 400 toasts the body's own message.
                            if (labResponse == null) {
                                CommonUtilsKt.hideLoader(activity);
                                String s = result.message();
                                CommonUtilsKt.showToast(activity, s, 2);
                            } else if (labResponse.getStatus() == 200) {
                                ((Function0) callback).invoke();
                            } else {
                                // Only the failure paths hide the loader here. On status 200 the
                                // callback runs with the loader still showing.
                                CommonUtilsKt.hideLoader(activity);
                                CommonUtilsKt.showToast(activity, labResponse.getMessage(), 2);
                            }
                        } else {
                            CommonUtilsKt.hideLoader(activity);
                            String s = result.message();
                            CommonUtilsKt.showToast(activity, s, 2);
                        }
                    } else {
                        CommonUtilsKt.hideLoader(activity);
                        CommonUtilsKt.showToast(activity, null, 3);
                    }
                    return;
                }
            default:
                {
                    PayViaActivity activity = (PayViaActivity) baseActivity;
                    if (result == null) {
                        CommonUtilsKt.hideLoader(activity);
                        String string = activity.getString(2131953103);
                        CommonUtilsKt.showToast(activity, string, 2);
                    } else if (result.isSuccessful()) {
                        ResponseBody body = (ResponseBody) result.body();
                        if (body != null) {
                            try {
                                Json json = activity.getJson();
                                String s = body.string();
                                // Read or decode errors are logged only, and response stays null.
                                response = (OrangeTokenResponse) json.decodeFromString(OrangeTokenResponse.Companion.serializer(), s);
                            } catch (Exception e) {
                                Logger2.tree.error(e);
                            }
                            // The callback gets just the token string, not the whole response.
                            if (response != null && !StringUtils.isBlank(response.getAccessToken())) {
                                ((Function1) callback).invoke(response.getAccessToken());
                            } else {
                                activity.showFailure(result);
                            }
                        } else {
                            activity.showFailure(result);
                        }
                    } else {
                        activity.showFailure(result);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes type 1, so onChanged takes the default branch and casts to PayViaActivity.
     */
    public PaymentLaboratoryObserver(PayViaActivity activity, Function1 callback) {
        type = 1;
        this.activity = activity;
        this.callback = (Lambda) callback;
    }
}
