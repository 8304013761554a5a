/*
 * Handles the result of a Retrofit call for Orange payment settings by first closing the
 * activity's dialog, then choosing one outcome for the callback. A null response, an unsuccessful
 * HTTP response or a body status other than 200 shows a message and reports PayMode.NONE with
 * amount 0.0. Otherwise the settings list is searched for the free-offer entry, and the result is
 * either PayMode.FREE or a hand-off to PayViaActivity.showPaymentOptions with the full list.
 */
package com.ixrevio.ui.consultation;

import com.ixrevio.R;
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponse;
import com.ixrevio.entities.checkOrangeResponse.CheckOrangeSettingResponseData;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import app.support.CommonUtilsKt;

/**
 * Handles the Orange settings response: pays for free when the free offer is enabled and the user
 * still has Orange credits, otherwise shows the payment options.
 */
public final class CheckOrangeResponseHandler extends Lambda implements Function1 {
    /**
     * Captured activity, used for strings, messages, the app profile and showing payment options.
     */
    public final PayViaActivity $activity;
    /**
     * Receives exactly one pay mode and amount per response, except where showPaymentOptions takes
     * over.
     */
    public final PaymentResultCallback $callback;

    public CheckOrangeResponseHandler(PayViaActivity payViaActivity, PaymentResultCallback paymentResultCallback) {
        // Arity one matches Function1, whose single argument is the Retrofit response.
        super(1);
        this.$activity = payViaActivity;
        this.$callback = paymentResultCallback;
    }

    @Override
    public final Object invoke(Object apiResult) {
        Response apiResult2 = (Response) apiResult;
        // Dismissed before branching so every outcome, including errors, closes the dialog.
        CommonUtilsKt.dismissActivityDialog(this.$activity);
        // A null response reaches no HTTP status at all, so only a generic retry message can be
        // shown.
        if (apiResult2 == null) {
            PayViaActivity payViaActivity = this.$activity;
            String string = payViaActivity.getString(R.string.something_wrong_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(payViaActivity, string, 2);
            this.$callback.invoke(PayViaActivity.PayMode.NONE, 0.0);
        } else if (apiResult2.isSuccessful()) {
            CheckOrangeSettingResponse checkOrangeSettingResponse = (CheckOrangeSettingResponse) apiResult2.body();
            if (checkOrangeSettingResponse == null) {
                // Placeholder so the status and list getters below never run on a null body.
                checkOrangeSettingResponse = new CheckOrangeSettingResponse(new java.util.ArrayList<>(), "", 0);
            }
            if (checkOrangeSettingResponse.getStatus() == 200) {
                Iterator<CheckOrangeSettingResponseData> it = checkOrangeSettingResponse.getCheckOrangeSettingResponseData().iterator();
                // Look for the free payment offer setting
                Object next;
                // Linear search that stops at the first entry with the matching slug; with entries
                // [a, orange_free_payment_offer, b] it stops at the second, and next stays null
                // when none match.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!Intrinsics.areEqual(((CheckOrangeSettingResponseData) next).getSlug(), "orange_free_payment_offer"));
                CheckOrangeSettingResponseData checkOrangeSettingResponseData2 = (CheckOrangeSettingResponseData) next;
                if (checkOrangeSettingResponseData2 != null) {
                    // Only the exact string "1" enables the offer; "0" or any other text falls
                    // through to the payment options.
                    if (Intrinsics.areEqual(checkOrangeSettingResponseData2.getDescription(), "1")) {
                        // Credits must be strictly positive, so a balance of 0 shows the payment
                        // options instead.
                        if (this.$activity.getApp().profile.getOrangeCredits() > 0) {
                            this.$callback.invoke(PayViaActivity.PayMode.FREE, 0.0);
                        } else {
                            PayViaActivity payViaActivity2 = this.$activity;
                            // The whole settings list is passed on, not just the matched entry.
                            PayViaActivity.showPaymentOptions(payViaActivity2, this.$callback, checkOrangeSettingResponse.getCheckOrangeSettingResponseData());
                        }
                    } else {
                        PayViaActivity payViaActivity3 = this.$activity;
                        PayViaActivity.showPaymentOptions(payViaActivity3, this.$callback, checkOrangeSettingResponse.getCheckOrangeSettingResponseData());
                    }
                } else {
                    PayViaActivity payViaActivity4 = this.$activity;
                    PayViaActivity.showPaymentOptions(payViaActivity4, this.$callback, checkOrangeSettingResponse.getCheckOrangeSettingResponseData());
                }
            } else {
                // Status other than 200 shows the server's own message from the body.
                CommonUtilsKt.showMessage(this.$activity, checkOrangeSettingResponse.getMessage(), 2);
                this.$callback.invoke(PayViaActivity.PayMode.NONE, 0.0);
            }
        } else {
            PayViaActivity payViaActivity5 = this.$activity;
            // HTTP-level failure uses the response's status message text.
            String message = apiResult2.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showMessage(payViaActivity5, message, 2);
            this.$callback.invoke(PayViaActivity.PayMode.NONE, 0.0);
        }
        // Unit is the required Function1 result; the real outcome goes through the callback.
        return Unit.INSTANCE;
    }
}
