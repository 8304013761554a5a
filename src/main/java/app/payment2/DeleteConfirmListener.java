/*
 * Handles the positive button of the delete dialog for a selected payment number. It shows the
 * sheet's loading state and starts a LiveData that runs the delete coroutine on the IO dispatcher.
 * It then hands each result to a DispatchLambda bound to the sheet, observed under the sheet's
 * lifecycle.
 */
package app.payment2;

import app.support.CommonUtilsKt;

import app.payment.DeletePaymentNumberCoroutineKt;
import androidx.lifecycle.LiveDataScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.daltato.DispatchLambda;

import app.payments.ui.PaymentNumberState;

import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PaymentNumberSheet fragment;
    public final PaymentNumberState item;

    public DeleteConfirmListener(PaymentNumberSheet paymentNumberSheet, PaymentNumberState paymentNumberState) {
        this.fragment = paymentNumberSheet;
        this.item = paymentNumberState;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PaymentNumberSheet paymentNumberSheet = this.fragment;
        // A null sheet or item throws here, with the Kotlin parameter names in the message.
        Intrinsics.checkNotNullParameter(paymentNumberSheet, "this$0");
        PaymentNumberState paymentNumberState = this.item;
        Intrinsics.checkNotNullParameter(paymentNumberState, "$itemClick");
        // The cast assumes a PaymentNumberSelected state; the sheet builds this listener only in
        // that branch of its click handler.
        PaymentNumberState.PaymentNumberSelected selected = (PaymentNumberState.PaymentNumberSelected) paymentNumberState;
        CommonUtilsKt.showFragmentLoading(paymentNumberSheet);
        // Forces the lazy PaymentRepository ViewModel to be created; the returned value is not
        // used.
        paymentNumberSheet.viewModel.getValue();
        // The id is turned into a String, since the coroutine takes the id as text.
        String paymentNumberId = String.valueOf(selected.paymentNumber.getId());
        Intrinsics.checkNotNullParameter(paymentNumberId, "paymentNumberId");
        // After the last observer is removed, the coroutine keeps running for up to 5000 ms before
        // it is cancelled.
        LiveData liveData = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) (scope, continuation) -> DeletePaymentNumberCoroutineKt.DeletePaymentNumberCoroutine((LiveDataScope) scope, paymentNumberId, (Continuation) continuation));
        DispatchLambda dispatchLambda = new DispatchLambda(paymentNumberSheet, 2);
        liveData.observe(paymentNumberSheet, new CallbackObserver(dispatchLambda));
    }
}
