/*
 * Coroutine body that runs the failure function from PeerMessageCallback once, in a single step
 * without suspending. create builds a fresh instance for each continuation, and invoke creates one
 * and runs invokeSuspend with Unit.
 */
package videocall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.ixrevio.call.videoCall.IxrevioCallActivity$sendMessageToReceiver$3$onFailure$1",
        f = "IxrevioCallActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PeerSendFailureAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Function0<Unit> callback;

    public PeerSendFailureAction(Function0<Unit> callback, Continuation<? super PeerSendFailureAction> cont) {
        super(2, (Continuation) cont);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        // The callback is carried into each copy, so every launch runs the same function.
        return (Continuation<Unit>) (Continuation) new PeerSendFailureAction(callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
                               Continuation<? super Unit> continuation) {
        return ((PeerSendFailureAction) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The suspended marker is not used, because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // A failure carried into the resumption is rethrown before the callback runs.
        ResultKt.throwOnFailure(value);
        // Runs on the dispatcher chosen at launch, which PeerMessageCallback sets to the main one.
        callback.invoke();

        return Unit.INSTANCE;
    }
}
