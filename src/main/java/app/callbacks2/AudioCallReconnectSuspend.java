/*
 * Shows the audio call controls when the connection is reported as reconnecting, as a one-shot
 * coroutine body that AudioCallRtmListener launches on the main dispatcher. create copies it with
 * a new continuation and invoke runs that copy with Unit; the body never suspends.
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
 * Coroutine for call reconnection.
 */
@DebugMetadata(c = "com.ixrevio.ui.AudioCallActivity$startListening$1$onConnectionStateChanged$2", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallReconnectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity whose showCallControls is called; held for as long as the coroutine instance lives.
    public final AudioCallActivity this$0;

    public AudioCallReconnectSuspend(AudioCallActivity audioCallActivity, Continuation<? super AudioCallReconnectSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = audioCallActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AudioCallReconnectSuspend(this.this$0, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioCallReconnectSuspend) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any UI call.
        ResultKt.throwOnFailure(obj);
        int resid = AudioCallActivity.DEFAULT_VALUE;
        // Runs on the main dispatcher it was launched with, so this view work happens on the UI
        // thread.
        this.this$0.showCallControls();
        return Unit.INSTANCE;
    }
}
