/*
 * Coroutine body that runs when the RTM connection reports reconnecting; its only action is
 * showWaitingOverlay on the activity. It mirrors OnConnectedCoroutine: create binds a new instance
 * to the same activity, invoke creates one and runs invokeSuspend at once, and nothing suspends.
 * VideoCallRtmListener launches it on the main dispatcher, so the overlay is shown on the UI
 * thread.
 */
package app.callbacks2;

import com.ixrevio.ui.VideoCallActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.ixrevio.ui.VideoCallActivity$startListening$1$onConnectionStateChanged$2", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class OnReconnectingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCallActivity activity;

    public OnReconnectingCoroutine(VideoCallActivity videoCallActivity, Continuation<? super OnReconnectingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnReconnectingCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnReconnectingCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is raised as an exception before the UI is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.showWaitingOverlay();
        return Unit.INSTANCE;
    }
}
