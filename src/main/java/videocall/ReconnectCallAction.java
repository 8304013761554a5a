/*
 * Coroutine body launched by CallRtmListener when the RTM connection enters its reconnecting
 * state. It calls the activity's reconnectCall once on the main dispatcher, without suspending. As
 * in the other actions, create binds a fresh instance to a continuation, and invoke runs that
 * instance at once.
 */
package videocall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.ixrevio.call.videoCall.IxrevioCallActivity$startListeningToRemoteUserMessage$1$onConnectionStateChanged$2",
        f = "IxrevioCallActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ReconnectCallAction extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final IxrevioCallActivity activity;

    public ReconnectCallAction(IxrevioCallActivity activity, Continuation<? super ReconnectCallAction> cont) {
        super(2, (Continuation) cont);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> continuation) {
        // The activity reference is carried into each new instance.
        return (Continuation<Unit>) (Continuation) new ReconnectCallAction(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
                               Continuation<? super Unit> continuation) {
        return ((ReconnectCallAction) (Object) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The marker goes unused because this body completes in one step.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows a failed resumption value before the reconnect is attempted.
        ResultKt.throwOnFailure(value);

        // Runs on the main thread, because the launching code passes Dispatchers.getMain().
        activity.reconnectCall();

        return Unit.INSTANCE;
    }
}
