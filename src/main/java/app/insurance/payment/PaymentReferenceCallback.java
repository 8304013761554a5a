package app.insurance.payment;

import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

/**
 * Receives the reference id of a started MTN payment and checks its status once. The same id is
 * also used to build the status handler.
 */
public final class PaymentReferenceCallback extends Xb.l_2 implements Wb.l_2 {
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
        Xb.k_2.f(str, "referenceId");
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        insuranceProductPaymentActivity.checkTransactionStatus(new MtnPaymentStatusHandler(insuranceProductPaymentActivity, str, this.xAuthToken, this.accessToken), str, this.accessToken);
        return Jb.D_2.a;
    }
}
