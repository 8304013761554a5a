/*
 * Hides the call screen's connecting view and progress indicator and cancels the activity's
 * pending waiting job, as a one-shot coroutine body that AudioCallRtmListener launches when the
 * connection reaches the connected state. create builds a fresh copy bound to a new continuation,
 * and invoke runs that copy's invokeSuspend with Unit. The body has no suspension point, so it
 * finishes in one pass on the dispatcher it was launched with.
 */
package app.callbacks2;

import app.ui.binding.AudioCallBinding;

import com.ixrevio.ui.AudioCallActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine run once the RTM connection is established.
 */
@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$startListening$1$onConnectionStateChanged$1", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallConnectedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Owning activity; the body reads its binding and replaces its waitingJob directly, so the
    // activity sees the cleared job.
    public final AudioCallActivity this$0;

    public AudioCallConnectedSuspend(AudioCallActivity audioCallActivity, Continuation<? super AudioCallConnectedSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = audioCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AudioCallConnectedSuspend(this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioCallConnectedSuspend) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        AudioCallBinding audioCallBinding = this.this$0.binding;
        // An unassigned binding raises UninitializedPropertyAccessException naming "binding"; the
        // throw null after it is never reached.
        if (audioCallBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the view also gives up its layout space.
        audioCallBinding.connectingView.setVisibility(8);
        AudioCallBinding audioCallBinding2 = this.this$0.binding;
        if (audioCallBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        audioCallBinding2.connectingIndicator.setVisibility(8);
        // Cancelling before nulling the field means later checks of waitingJob see no job;
        // cancelling a job that has already finished has no effect.
        Job job = this.this$0.waitingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.this$0.waitingJob = null;
        return Unit.INSTANCE;
    }
}
