package app.callbacks2;

import com.ixrevio.ui.AudioCallActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for call reconnection.
 */
@Pb.e_2(c = "com.ixrevio.ui.AudioCallActivity$startListening$1$onConnectionStateChanged$2", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallReconnectSuspend extends Pb.i_2 implements Wb.p_2 {
    // Runs when the RTM state becomes reconnecting (4). It has no suspension point, so it
    // completes in one pass.
    public final AudioCallActivity this$0;

    public AudioCallReconnectSuspend(AudioCallActivity audioCallActivity, Nb.d_2<? super AudioCallReconnectSuspend> continuation2) {
        super(2, (Nb.d_2) continuation2);
        this.this$0 = audioCallActivity;
    }

    @Override
    public final Nb.d_2<Jb.D_2> create(Object obj, Nb.d_2<?> continuation2) {
        return (Nb.d_2<Jb.D_2>) (Nb.d_2) new AudioCallReconnectSuspend(this.this$0, (Nb.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioCallReconnectSuspend) (Object) create((CoroutineScope) p1, (Nb.d_2) p2)).invokeSuspend(Jb.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        int resid = AudioCallActivity.DEFAULT_VALUE;
        // The call controls are shown on every reconnect, not just the first one.
        this.this$0.showCallControls();
        return Jb.D_2.a;
    }
}
