/*
 * Coroutine body that runs when the receiver rejects an audio call. It only cancels the activity's
 * pending call job and never suspends. create builds a fresh instance bound to the new
 * continuation, invoke runs that instance's invokeSuspend with Unit, and invokeSuspend completes
 * in a single step.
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

@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$callRejectedByReceiver$1", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallRejectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCallActivity activity;

    public AudioCallRejectedCoroutine(AudioCallActivity activity, Continuation<? super AudioCallRejectedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AudioCallRejectedCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance from create, so no state carries over between runs.
        return ((AudioCallRejectedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        AudioCallActivity.cancelPendingCallJob(activity);
        return Unit.INSTANCE;
    }
}
