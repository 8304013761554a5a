/*
 * Subtracts one from the view model's selfQty LiveData as a coroutine body that never suspends.
 * create makes a new instance tied to the same view model, and invoke makes that instance and runs
 * invokeSuspend right away with Unit.
 */
package app.solbetia.cost;

import kotlin.coroutines.Continuation;

import app.coroutines2.CoroutineState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.ixrevio.ui.solbeTia.packagePurchaseFor.PurchaseForViewModel$removeSelfQty$1", f = "PurchaseForViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveSelfQtyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // View model whose selfQty is lowered; each instance from create shares this reference.
    public final PurchaseForViewModel viewModel;

    public RemoveSelfQtyCoroutine(PurchaseForViewModel viewModel, Continuation<? super RemoveSelfQtyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance and continuation while still acting on the same view
        // model.
        return (Continuation<Unit>) (Continuation) new RemoveSelfQtyCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException.
        RemoveSelfQtyCoroutine removeSelfQtyCoroutine = (RemoveSelfQtyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return removeSelfQtyCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before the LiveData is read.
        ResultKt.throwOnFailure(obj);
        PurchaseForViewModel purchaseForViewModel = this.viewModel;
        MutableLiveData liveData = purchaseForViewModel.selfQty;
        Integer num = (Integer) liveData.getValue();
        // A null value becomes 1; otherwise 3 becomes 2. No floor is applied here, so 1 becomes 0.
        // setValue must run on the main thread.
        liveData.setValue(new Integer(num != null ? num.intValue() - 1 : 1));
        return Unit.INSTANCE;
    }
}
