/*
 * Function1 callback for a laboratory payment request made from a PayViaActivity. It hides
 * progress and then checks the Retrofit Response. A successful HTTP reply whose body status equals
 * 200 continues the payment with the transaction id and amount captured at construction. Any other
 * reply ends in a toast.
 */
package app.consultation3;

import app.support.CommonUtilsKt;
import app.text.StringUtils;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

public final class PaymentLaboratoryCallback extends Lambda implements Function1 {
    public final PayViaActivity activity;
    public final String transactionId;
    public final double amount;

    public PaymentLaboratoryCallback(PayViaActivity payViaActivity, String transactionId, double amount) {
        super(1);
        this.activity = payViaActivity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        String errorMessage;
        String bodyMessage;
        PaymentLaboratoryResponse paymentLaboratoryResponse;
        Response<?> response = (Response<?>) obj;
        PayViaActivity payViaActivity = this.activity;
        // Progress is hidden first, so the indicator closes on every outcome.
        CommonUtilsKt.hideProgress(payViaActivity);
        // getStatus is compared as a primitive here, so no null status check is needed. Success
        // needs a non-null response, a 2xx HTTP code, a non-null body and status 200.
        if (response == null || !response.isSuccessful() || (paymentLaboratoryResponse = (PaymentLaboratoryResponse) response.body()) == null || paymentLaboratoryResponse.getStatus() != 200) {
            // This path covers a null response and a 2xx reply with a missing body or a non-200
            // status. An HTTP error shows response.message() instead.
            if (response == null || response.isSuccessful()) {
                PaymentLaboratoryResponse errorResponse = response != null ? (PaymentLaboratoryResponse) response.body() : null;
                if (errorResponse != null) {
                    bodyMessage = errorResponse.getMessage();
                } else {
                    bodyMessage = null;
                }
                // A null or empty body message falls back to a string resource. For example,
                // status 400 with message "x" shows "x".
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
            // Only this branch calls continuePayment with the captured transactionId and amount.
            PayViaActivity.continuePayment(payViaActivity, this.transactionId, this.amount);
        }
        return Unit.INSTANCE;
    }
}
