/*
 * Second coroutine body for an audio call rejected by the receiver. It cancels the activity's call
 * timeout job and never suspends. create binds a new instance to the given continuation, invoke
 * runs it with Unit, and invokeSuspend finishes in one step.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;
import com.ixrevio.ui.AudioCallActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$callRejectedByReceiver$2", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallRejectedEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCallActivity activity;

    public AudioCallRejectedEndCoroutine(AudioCallActivity activity, Continuation<? super AudioCallRejectedEndCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioCallRejectedEndCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance from create, so no state carries over between runs.
        return ((AudioCallRejectedEndCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the timeout job is touched.
        ResultKt.throwOnFailure(obj);
        AudioCallActivity.cancelCallTimeoutJob(activity);
        return Unit.INSTANCE;
    }
}
