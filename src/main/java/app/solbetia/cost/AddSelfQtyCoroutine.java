package app.solbetia.cost;

import app.coroutines.Continuation2;

import app.coroutines2.CoroutineState;

import app.core.ResultKt;
import app.core.Unit;

import app.continuation.DebugMetadata;
import app.continuation.SuspendLambda;

import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;

/**
 * Coroutine body that adds one to selfQty. It has no suspension points, so it finishes within the
 * first call.
 */
@DebugMetadata(c = "com.ixrevio.ui.solbeTia.packagePurchaseFor.PurchaseForViewModel$addSelfQty$1", f = "PurchaseForViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddSelfQtyCoroutine extends SuspendLambda implements Function2 {

    public final PurchaseForViewModel viewModel;

    public AddSelfQtyCoroutine(PurchaseForViewModel viewModel, Continuation2<? super AddSelfQtyCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new AddSelfQtyCoroutine(this.viewModel, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh instance built for the given scope and continuation.
        AddSelfQtyCoroutine addSelfQtyCoroutine = (AddSelfQtyCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        return addSelfQtyCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if a failure result was passed in place of a value.
        ResultKt.throwOnFailure(obj);
        PurchaseForViewModel purchaseForViewModel = this.viewModel;
        LiveData liveData = purchaseForViewModel.selfQty;
        Integer num = (Integer) liveData.getValue();
        // An unset value becomes 1. Otherwise it grows by one, so 3 becomes 4.
        liveData.setValue(new Integer(num != null ? 1 + num.intValue() : 1));
        return Unit.INSTANCE;
    }
}
