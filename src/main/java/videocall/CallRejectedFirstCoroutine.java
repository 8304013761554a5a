/*
 * Coroutine body launched when a call is rejected, which runs the activity's handleRejection once.
 * create copies the captured activity into a new instance for each start. invoke builds that
 * instance and runs invokeSuspend with Unit. The body has no suspension point, so it finishes in
 * one step on whichever dispatcher launched it.
 */
package videocall;

import kotlin.Unit;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.ixrevio.call.videoCall.IxrevioCallActivity$callRejectedByReceiver$1", f = "IxrevioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class CallRejectedFirstCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IxrevioCallActivity activity;

    public CallRejectedFirstCoroutine(IxrevioCallActivity ixrevioCallActivity, Continuation<? super CallRejectedFirstCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CallRejectedFirstCoroutine(this.activity, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // A new instance is made on every invoke, so separate launches never share coroutine
        // state.
        return ((CallRejectedFirstCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if obj holds a failed Result. When started through invoke, obj
        // is Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        int i = IxrevioCallActivity.INIT_MARKER;
        // The return value is always Unit, so the launching Job completes as soon as
        // handleRejection returns or throws.
        this.activity.handleRejection();
        return Unit.INSTANCE;
    }
}
