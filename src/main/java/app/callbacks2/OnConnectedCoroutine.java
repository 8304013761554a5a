/*
 * Coroutine body that runs when the RTM connection reports connected: it hides the reconnecting
 * indicator, then cancels and clears the activity's busyJob. create makes a fresh instance bound
 * to the same activity, and invoke builds one and runs invokeSuspend at once, which finishes
 * without suspending. VideoCallRtmListener launches it on the main dispatcher, so the view change
 * happens on the UI thread.
 */
package app.callbacks2;

import com.ixrevio.ui.VideoCallActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$startListening$1$onConnectionStateChanged$1", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class OnConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCallActivity activity;

    public OnConnectedCoroutine(VideoCallActivity videoCallActivity, Continuation<? super OnConnectedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnConnectedCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnConnectedCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result it resumes with holds a failure.
        ResultKt.throwOnFailure(obj);
        // 8 is View.GONE.
        this.activity.binding.reconnecting.setVisibility(8);
        Job job = this.activity.busyJob;
        if (job != null) {
            job.cancel(null);
        }
        // When busyJob is already null, cancel is skipped and the field simply stays null.
        this.activity.busyJob = null;
        return Unit.INSTANCE;
    }
}
