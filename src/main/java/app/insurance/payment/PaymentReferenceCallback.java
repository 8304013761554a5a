/*
 * Receives the reference id of a started MTN payment and asks the activity for its status, using
 * an MtnPaymentStatusHandler to handle the answer.
 */
package app.insurance.payment;

import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentReferenceCallback extends Lambda implements Function1 {
        public final InsuranceProductPaymentActivity activity;
        public final String accessToken;
        public final String xAuthToken;

        public PaymentReferenceCallback(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2) {
            super(1);
    this.activity = insuranceProductPaymentActivity;
    this.accessToken = str;
    this.xAuthToken = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "referenceId");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        // The reference id serves as both the handler's first token and the status call's id. The
        // stored xAuthToken and accessToken become the handler's second and third values, and
        // accessToken is also the status call's token.
        insuranceProductPaymentActivity.checkTransactionStatus(new MtnPaymentStatusHandler(insuranceProductPaymentActivity, str, this.xAuthToken, this.accessToken), str, this.accessToken);
        return Unit.INSTANCE;
    }
}
