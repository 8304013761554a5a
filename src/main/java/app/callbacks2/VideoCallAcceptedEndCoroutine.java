/*
 * Second coroutine body for a video call accepted by the receiver. It cancels the activity's
 * timeout job and never suspends. create makes a new instance bound to the given continuation,
 * invoke runs its invokeSuspend with Unit, and the body completes in a single step.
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

@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$callAcceptedByReceiver$2", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallAcceptedEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCallActivity activity;

    public VideoCallAcceptedEndCoroutine(VideoCallActivity videoCallActivity, Continuation<? super VideoCallAcceptedEndCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoCallAcceptedEndCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each launch gets its own instance from create, so no state carries over between runs.
        return ((VideoCallAcceptedEndCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the timeout job is cancelled.
        ResultKt.throwOnFailure(obj);
        VideoCallActivity.cancelTimeoutJob(activity);
        return Unit.INSTANCE;
    }
}
