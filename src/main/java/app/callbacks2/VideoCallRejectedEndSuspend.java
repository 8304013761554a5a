/*
 * Cancels the video call activity's timeout job through the static
 * VideoCallActivity.cancelTimeoutJob, as a one-shot coroutine body with no suspension point.
 * create binds a fresh copy to a new continuation and invoke runs that copy with Unit, so each
 * launch gets its own instance holding the same activity.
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
 * Second coroutine run when the receiver rejects the video call.
 */
@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$callRejectedByReceiver$2", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallRejectedEndSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose timeout job is cancelled; passed unchanged into every copy made by create.
    public final VideoCallActivity this$0;

    public VideoCallRejectedEndSuspend(VideoCallActivity videoCallActivity, Continuation<? super VideoCallRejectedEndSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new VideoCallRejectedEndSuspend(this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallRejectedEndSuspend) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result, so the cancel call is skipped when the coroutine is
        // resumed with an exception.
        ResultKt.throwOnFailure(obj);
        VideoCallActivity.cancelTimeoutJob(this.this$0);
        return Unit.INSTANCE;
    }
}
