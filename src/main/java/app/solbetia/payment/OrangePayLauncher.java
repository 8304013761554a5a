/*
 * Starts the Orange payment push for the current calculation once the access token, X-Auth token
 * and pay token are known. When invoked, it reads the transaction id, payable amount and
 * description from the activity's calculation model, shows a loading dialog and builds the pay
 * request. It then runs the push call in a LiveData coroutine on the IO dispatcher. The result
 * goes to an OrangePushResponseObserver, which passes the decoded payment data to an
 * OrangePayStatusHandler2 built with the same tokens.
 */
package app.solbetia.payment;

import app.support.CommonUtilsKt;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataScope;

import app.payment.MpPayCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;

import logging.Logger2;

import com.ixrevio.entities.OrangeMpPayRequest;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

public final class OrangePayLauncher extends Lambda implements Function0 {

    public OrangePayLauncher(PaymentNumber $paymentNumber, SolbeTiaPaymentActivity activity, String $accessToken, String $xAuthToken, String $payToken) {
        super(0);
        this.this$0 = activity;
        this.$accessToken = $accessToken;
        this.$xAuthToken = $xAuthToken;
        this.$payToken = $payToken;
        this.$paymentNumber = $paymentNumber;
    }

    @Override
    public final Object invoke() {
        String phoneNumber = this.$paymentNumber.getPhoneNumber();
        SolbeTiaPaymentActivity solbeTiaPaymentActivity = this.this$0;
        CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
        // calculationModel must be set before invoke. A null at any of these three reads throws
        // UninitializedPropertyAccessException naming the property.
        if (calculationData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
            throw null;
        }
        String transactionId = calculationData.getTransactionId();
        CalculationData calculationData2 = solbeTiaPaymentActivity.calculationModel;
        if (calculationData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
            throw null;
        }
        // The payable amount is turned into text here and rounded up to a whole number below. A
        // payable of 1500 becomes "1500", parses to 1500.0, and ceil keeps it at 1500, giving
        // "1500" in the request.
        String payableText = String.valueOf(calculationData2.getPayable());
        CalculationData calculationData3 = solbeTiaPaymentActivity.calculationModel;
        if (calculationData3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
            throw null;
        }
        String paymentDescription = calculationData3.getPaymentDescription(solbeTiaPaymentActivity);
        // The handler is built now so it carries the same tokens and payment number as this
        // request. It is called only after the push response has been decoded.
        OrangePayStatusHandler2 statusHandler = new OrangePayStatusHandler2(this.$paymentNumber, solbeTiaPaymentActivity, this.$payToken, this.$accessToken, this.$xAuthToken);
        CommonUtilsKt.showLoadingDialog(solbeTiaPaymentActivity, null, 0.0F, 3);
        OrangeMpPayRequest orangeMpPayRequest = new OrangeMpPayRequest(String.valueOf((int) Math.ceil(Double.parseDouble(payableText))), "600000000", paymentDescription, "https://api.example/orangeWebhook", transactionId, this.$payToken, "PIN_PLACEHOLDER", phoneNumber);
        Logger2.tree.debug("Orange Payment: " + transactionId);
        solbeTiaPaymentActivity.prepareRequest();
        // The access token travels as a Bearer authorization header, so a token abc gives "Bearer
        // abc". The X-Auth token is passed separately.
        String authHeader = "Bearer " + this.$accessToken;
        String xAuthToken = this.$xAuthToken;
        // The androidx liveData builder runs the block while the LiveData has an active observer.
        // The 5000 ms timeout lets the block keep running that long after observers go inactive
        // before it is cancelled.
        LiveData orangePayLiveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L,
                (Function2<LiveDataScope<Response<?>>, Continuation<? super Unit>, Object>) (scope, continuation) ->
                        MpPayCoroutineKt.MpPayCoroutine(scope, authHeader, xAuthToken, orangeMpPayRequest, continuation));
        OrangePushResponseObserver orangePushResponseObserver = new OrangePushResponseObserver(solbeTiaPaymentActivity, statusHandler);
        // Observing with the activity as lifecycle owner ties delivery to the activity's
        // lifecycle. The adapter lets the push observer receive each emitted response.
        orangePayLiveData.observe(solbeTiaPaymentActivity, new SolbeTiaPaymentActivity.ObserverAdapter(orangePushResponseObserver));
        return Unit.INSTANCE;
    }

    public final SolbeTiaPaymentActivity this$0;
    public final String $accessToken;
    public final String $xAuthToken;
    public final String $payToken;
    public final PaymentNumber $paymentNumber;
}
