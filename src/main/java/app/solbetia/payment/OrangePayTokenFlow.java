/*
 * Receives the X-Auth token and pay token from the init step and starts the next step of the
 * Orange payment. It builds an OrangePayLauncher from those tokens and the captured access token
 * and payment number, and prepares the activity for a request. It then runs a
 * TransactionTokenBlock for the current transaction id in a LiveData coroutine on the IO
 * dispatcher. The launcher is not run here; it is handed to the ResultHandler that observes that
 * LiveData.
 */
package app.solbetia.payment;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import app.comment.ui.ResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class OrangePayTokenFlow extends Lambda implements Function2 {

    public OrangePayTokenFlow(SolbeTiaPaymentActivity $receiver, String $accessToken, PaymentNumber $paymentNumber) {
        super(2);
        this.this$0 = $receiver;
        this.$accessToken = $accessToken;
        this.$paymentNumber = $paymentNumber;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String orangeXAuthToken = (String) obj;
        String payToken = (String) obj2;
        // Both tokens must be non-null. A null throws NullPointerException naming the parameter
        // before anything else happens.
        Intrinsics.checkNotNullParameter(orangeXAuthToken, "xAuthToken");
        Intrinsics.checkNotNullParameter(payToken, "payToken");
        // The tokens are passed in the order the launcher expects: access token from the
        // constructor, then the X-Auth token and pay token from this call.
        OrangePayLauncher paymentLauncher = new OrangePayLauncher(this.$paymentNumber, this.this$0, this.$accessToken, orangeXAuthToken, payToken);
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.this$0;
        solbeTiaPaymentActivity.prepareRequest();
        CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
        // calculationModel must be set by now. Otherwise this throws
        // UninitializedPropertyAccessException and no request is made.
        if (calculationData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
            throw null;
        }
        String transactionId = calculationData.getTransactionId();
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        // The 5000 ms timeout lets the block keep running that long after the activity stops
        // observing before it is cancelled.
        LiveData transactionTokenLiveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new TransactionTokenBlock(transactionId, payToken, null));
        ResultHandler observerBlock2 = new ResultHandler(2, solbeTiaPaymentActivity, paymentLauncher);
        transactionTokenLiveData.observe(solbeTiaPaymentActivity, new SolbeTiaPaymentActivity.ObserverAdapter(observerBlock2));
        return Unit.INSTANCE;
    }

    public final SolbeTiaPaymentActivity this$0;
    public final String $accessToken;
    public final PaymentNumber $paymentNumber;
}
