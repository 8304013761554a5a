/*
 * Starts an Orange mobile payment for a chosen phone number and sets up how its answer is handled.
 * It shows the progress dialog and builds the request from the calculation model's transaction id,
 * amount and description. It then prepares the activity and observes the repository's LiveData.
 * Each answer passes through an OrangePayHandler into an OrangePayStatusHandler that carries the
 * same number and tokens.
 */
package app.insurance.payment;

import androidx.lifecycle.LiveData;

import app.payment.PaymentRepository;
import app.support.CommonUtilsKt;
import com.ixrevio.entities.OrangeMpPayRequest;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class OrangePayRequestLauncher extends Lambda implements Function0 {
        public final InsuranceProductPaymentActivity activity;
        public final String accessToken;
        public final String xAuthToken;
        public final String payToken;
        public final PaymentNumber paymentNumber;

        public OrangePayRequestLauncher(PaymentNumber paymentNumber2, InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, String str2, String str3) {
            super(0);
    this.activity = insuranceProductPaymentActivity;
    this.accessToken = str;
    this.xAuthToken = str2;
    this.payToken = str3;
    this.paymentNumber = paymentNumber2;
    }

    @Override
    public final Object invoke() {
        // paymentNumber is dereferenced without a null check, so the constructor must receive a
        // non-null value.
        String str = this.paymentNumber.getPhoneNumber();
        InsuranceProductPaymentActivity insuranceProductPaymentActivity = this.activity;
        String transactionId = insuranceProductPaymentActivity.getCalculationModel().getTransactionId();
        String payable = insuranceProductPaymentActivity.getCalculationModel().getPayable().toString();
        String paymentDescription = insuranceProductPaymentActivity.getCalculationModel().getPaymentDescription(insuranceProductPaymentActivity);
        // The status handler is built before the request is sent, so it holds the same pay token
        // and phone number that go into the request.
        OrangePayStatusHandler orangePayStatusHandler = new OrangePayStatusHandler(this.paymentNumber, insuranceProductPaymentActivity, this.payToken, this.accessToken, this.xAuthToken);
        CommonUtilsKt.showActivityDialog(insuranceProductPaymentActivity, null, 0.0F, 3);
        // The amount is rounded up to a whole number.
        String amount = String.valueOf((int) Math.ceil(Double.parseDouble(payable)));
        // The pay token from the constructor, the calculation model's transaction id and the phone
        // number all go into the request.
        OrangeMpPayRequest orangeMpPayRequest = new OrangeMpPayRequest(amount, "600000000", paymentDescription, "https://payments.example/orangeWebhook", transactionId, this.payToken, "<ORANGE_PIN>", str);
        Timber.d("Orange Payment for transaction " + transactionId);
        insuranceProductPaymentActivity.prepareForPayment();
        String str2 = this.accessToken;
        String str3 = this.xAuthToken;
        // The access token is sent with a Bearer prefix, and the other token is sent unchanged.
        LiveData liveData = PaymentRepository.orangeMpPay("Bearer " + str2, str3, orangeMpPayRequest);
        // Observing with the activity as owner ties delivery of each answer to the activity's
        // lifecycle.
        liveData.observe(insuranceProductPaymentActivity, new InsuranceProductPaymentActivity.CallbackObserver(new OrangePayHandler(insuranceProductPaymentActivity, orangePayStatusHandler)));
        return Unit.INSTANCE;
    }
}
