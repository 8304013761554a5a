/*
 * Cancels the video call activity's incoming job through the static
 * VideoCallActivity.cancelIncomingJob, as a one-shot coroutine body that never suspends. create
 * makes a fresh copy with the same activity for each new continuation, and invoke runs that copy
 * with Unit.
 */
package app.callbacks2;

import com.ixrevio.ui.VideoCallActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for video call rejection handling.
 */
@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$callRejectedByReceiver$1", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallRejectedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose incoming job is cancelled; copied into each instance that create builds.
    public final VideoCallActivity this$0;

    public VideoCallRejectedSuspend(VideoCallActivity videoCallActivity, Continuation<? super VideoCallRejectedSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new VideoCallRejectedSuspend(this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallRejectedSuspend) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so the cancel call runs only on a normal resume.
        ResultKt.throwOnFailure(obj);
        VideoCallActivity.cancelIncomingJob(this.this$0);
        return Unit.INSTANCE;
    }
}
