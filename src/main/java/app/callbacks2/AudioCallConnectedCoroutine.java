/*
 * Runs AudioCallActivity.onCallConnected for a given activity as a coroutine body that completes
 * without suspending. The create method clones the lambda around the same activity, and invoke
 * creates that clone and drives its invokeSuspend immediately. Inside, a failed resume result is
 * rethrown first; otherwise the activity call runs and Unit is returned.
 */
package app.callbacks2;

import com.ixrevio.ui.AudioCallActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine launched from callConnectedWithReceiver().
 */
@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$callConnectedWithReceiver$1", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Activity handed to onCallConnected; shared by all instances that create produces.
    public final AudioCallActivity activity;

    public AudioCallConnectedCoroutine(AudioCallActivity activity, Continuation<? super AudioCallConnectedCoroutine> completion) {
        // Arity 2 matches Function2: scope and completion.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new AudioCallConnectedCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((AudioCallConnectedCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, so onCallConnected runs only on a normal start.
        ResultKt.throwOnFailure(result);
        AudioCallActivity.onCallConnected(this.activity);
        return Unit.INSTANCE;
    }
}
