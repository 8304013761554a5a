/*
 * Function1 callback that handles a Retrofit Response for a consultation payment request on a
 * PayViaActivity. It hides progress and logs the response. If the reply succeeded, it continues
 * the payment with the transaction id and amount captured at construction. Otherwise it shows a
 * toast whose text depends on how the request failed.
 */
package app.consultation3;

import app.support.CommonUtilsKt;
import app.text.StringUtils;

import com.ixrevio.entities.flutterwave.FlutterWaveConsultationResponse;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;
import timber.log.Timber;

public final class FlutterWaveConsultationCallback extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final String transactionId;
    public final double amount;

    public FlutterWaveConsultationCallback(PayViaActivity payViaActivity, String transactionId, double amount) {
        super(1);
        this.activity = payViaActivity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        String errorMessage;
        String bodyMessage;
        FlutterWaveConsultationResponse flutterWaveConsultationResponse;
        Integer status;
        Response<?> response = (Response<?>) obj;
        PayViaActivity payViaActivity = this.activity;
        // Progress is hidden before any branch, so the indicator closes on every outcome.
        CommonUtilsKt.hideProgress(payViaActivity);
        Timber.e("error: " + response);
        // The reply counts as success only when the response is non-null, the HTTP call succeeded,
        // the body is non-null and the body status is non-null and equal to 200.
        if (response == null || !response.isSuccessful() || (flutterWaveConsultationResponse = (FlutterWaveConsultationResponse) response.body()) == null || (status = flutterWaveConsultationResponse.getStatus()) == null || status.intValue() != 200) {
            // This path covers a null response and a 2xx reply with a missing body or a non-200
            // status. An HTTP error skips to response.message().
            if (response == null || response.isSuccessful()) {
                FlutterWaveConsultationResponse errorResponse = response != null ? (FlutterWaveConsultationResponse) response.body() : null;
                if (errorResponse != null) {
                    bodyMessage = errorResponse.getMessage();
                } else {
                    bodyMessage = null;
                }
                // A null or empty body message falls back to a string resource. For example, a
                // body with status 500 and message "x" shows "x", while a missing body shows the
                // resource text.
                String displayMessage = StringUtils.orDefault(bodyMessage, "");
                if (displayMessage.length() == 0) {
                    displayMessage = payViaActivity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(displayMessage, "getString(...)");
                }
                CommonUtilsKt.showToast(payViaActivity, displayMessage, 2);
                return Unit.INSTANCE;
            }
            errorMessage = response.message();
            Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
            CommonUtilsKt.showToast(payViaActivity, errorMessage, 2);
        } else {
            // On success only, continuePayment runs with the captured transactionId and amount.
            PayViaActivity.continuePayment(payViaActivity, this.transactionId, this.amount);
        }
        return Unit.INSTANCE;
    }
}
