/*
 * Handles the response to a laboratory payment request made from ClaimPromoCodePayActivity. The
 * activity dialog is dismissed first in every case. The payment gateway opens with the stored
 * transaction id and amount only if the HTTP call succeeded and the body reports status 200. Any
 * other outcome shows a short message instead.
 */
package app.payment.callbacks2;

import app.support.CommonUtilsKt;
import app.text.StringUtils;
import com.ixrevio.R;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class PaymentLaboratoryCallback extends Lambda implements Function1 {

    private final ClaimPromoCodePayActivity activity;
    private final String transactionId;
    private final double amount;

    public PaymentLaboratoryCallback(ClaimPromoCodePayActivity activity, 
                                     String transactionId, 
                                     double amount) {
        super(1);
        this.activity = activity;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object apiResult1) {
        Response apiResult = (Response) apiResult1;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (apiResult != null && apiResult.isSuccessful()) {
            PaymentLaboratoryResponse response = 
                (PaymentLaboratoryResponse) apiResult.body();
            Integer status = response != null ? response.getStatus() : null;
            // The boxed status is null-checked before the comparison; a body status of 500 on an
            // HTTP success leads to the message branch below.
            if (status != null && status == 200) {
                ClaimPromoCodePayActivity.openPaymentGateway(activity, transactionId, amount);
                return Unit.INSTANCE;
            }
        }

        // For an HTTP failure, the response's status message is shown directly.
        if (apiResult != null && !apiResult.isSuccessful()) {
            String message = apiResult.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            CommonUtilsKt.showMessage(activity, message, 2);
        } else {
            // Covers a null response and a successful reply without status 200; with no response
            // there is no body, so the message is empty.
            PaymentLaboratoryResponse response2 = apiResult != null ? 
                (PaymentLaboratoryResponse) apiResult.body() : null;
            String message2 = response2 != null ? response2.getMessage() : null;
            String orDefault = StringUtils.orDefault(message2, "");

            // An empty message, whether missing or blank, is replaced by the timed-out text.
            if (orDefault.length() == 0) {
                orDefault = activity.getString(R.string.request_timed_out);
                Intrinsics.checkNotNullExpressionValue(orDefault, "getString(...)");
            }

            CommonUtilsKt.showMessage(activity, orDefault, 2);
        }
        return Unit.INSTANCE;
    }
}
