/*
 * Runs AudioCallActivity.onCallAccepted for one activity as a coroutine body with no suspension
 * points. The create method makes a new instance holding the same activity, and invoke creates it
 * and runs invokeSuspend straight away. invokeSuspend first rethrows any failed result, then makes
 * the single activity call and returns Unit.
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
 * Second coroutine launched from callAcceptedByReceiver().
 */
@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$callAcceptedByReceiver$2", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallAcceptedEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Target of onCallAccepted; copied into every instance that create builds.
    public final AudioCallActivity activity;

    public AudioCallAcceptedEndCoroutine(AudioCallActivity activity, Continuation<? super AudioCallAcceptedEndCoroutine> completion) {
        // Arity 2 matches Function2: scope plus completion continuation.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new AudioCallAcceptedEndCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((AudioCallAcceptedEndCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is rethrown before the activity is touched.
        ResultKt.throwOnFailure(result);
        AudioCallActivity.onCallAccepted(this.activity);
        return Unit.INSTANCE;
    }
}
