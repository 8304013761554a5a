/*
 * Coroutine body that runs when the receiver accepts a video call. It only cancels the activity's
 * incoming-call job and never suspends. create binds a fresh instance to the new continuation,
 * invoke runs that instance's invokeSuspend with Unit, and the body finishes in one step.
 */
package app.callbacks2;

import kotlin.coroutines.Continuation;
import app.coroutines2.CoroutineState;
import com.ixrevio.ui.VideoCallActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$callAcceptedByReceiver$1", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallAcceptedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCallActivity activity;

    public VideoCallAcceptedCoroutine(VideoCallActivity videoCallActivity, Continuation<? super VideoCallAcceptedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoCallAcceptedCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance from create, so no state carries over between runs.
        return ((VideoCallAcceptedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the job is cancelled.
        ResultKt.throwOnFailure(obj);
        VideoCallActivity.cancelIncomingJob(activity);
        return Unit.INSTANCE;
    }
}
