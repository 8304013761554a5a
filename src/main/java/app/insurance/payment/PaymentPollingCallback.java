/*
 * Takes the x-auth and pay tokens and starts a background submission of the pay token for the
 * transaction id in the activity's calculationModel. The result is observed with an UploadHandler,
 * which forwards to an OrangePayRequestLauncher built from the payment number and both tokens.
 * calculationModel must be set before invoke runs.
 */
package app.insurance.payment;

import androidx.lifecycle.LiveData;

import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import app.comment.ui.UploadHandler;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the x-auth token and the pay token, submits the pay token for the
 * current transaction and observes the result with an {@link OrangePayRequestLauncher}.
 */
public final class PaymentPollingCallback extends Lambda implements Function2 {
    public final InsuranceProductPaymentActivity activity;
    public final String authToken;
    public final PaymentNumber paymentNumber;

    public PaymentPollingCallback(InsuranceProductPaymentActivity insuranceProductPaymentActivity, String str, PaymentNumber paymentNumber) {
        super(2);
        this.activity = insuranceProductPaymentActivity;
        this.authToken = str;
        this.paymentNumber = paymentNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String xAuthToken = (String) obj;
        String payToken = (String) obj2;
        // Both arguments are checked for null before use, so a null token throws here rather than
        // inside the launcher.
        Intrinsics.checkNotNullParameter(xAuthToken, "xAuthToken");
        Intrinsics.checkNotNullParameter(payToken, "payToken");
        OrangePayRequestLauncher launcher = new OrangePayRequestLauncher(
                this.paymentNumber, this.activity, this.authToken, xAuthToken, payToken);
        this.activity.getPaymentViewModel();
        ResponseData responseData = this.activity.calculationModel;
        if (responseData != null) {
            // The liveData block runs on the IO dispatcher and is kept running for 5000 ms, that
            // is 5 seconds, after the last active observer goes away before it is cancelled;
            // observing with the activity ties updates to its lifecycle.
            LiveData data = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new SubmitOrangePayTokenFlow(responseData.getTransactionId(), payToken, null));
            UploadHandler uploadHandler = new UploadHandler(5, this.activity, launcher);
            data.observe(this.activity, new InsuranceProductPaymentActivity.CallbackObserver(uploadHandler));
            return Unit.INSTANCE;
        }
        // This call always throws, so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
        throw null;
    }
}
