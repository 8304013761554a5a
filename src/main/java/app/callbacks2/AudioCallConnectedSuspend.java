package app.callbacks2;

import app.ui.binding.AudioCallBinding;

import com.ixrevio.ui.AudioCallActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine run once the RTM connection is established.
 */
@Pb.e_2(c = "com.ixrevio.ui.AudioCallActivity$startListening$1$onConnectionStateChanged$1", f = "AudioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class AudioCallConnectedSuspend extends Pb.i_2 implements Wb.p_2 {
    // Runs after the RTM state reaches connected. It has no suspension point, so it finishes in a
    // single pass.
    public final AudioCallActivity this$0;

    public AudioCallConnectedSuspend(AudioCallActivity audioCallActivity, Nb.d_2<? super AudioCallConnectedSuspend> continuation2) {
        super(2, (Nb.d_2) continuation2);
        this.this$0 = audioCallActivity;
    }

    @Override
    public final Nb.d_2<Jb.D_2> create(Object obj, Nb.d_2<?> continuation2) {
        return (Nb.d_2<Jb.D_2>) (Nb.d_2) new AudioCallConnectedSuspend(this.this$0, (Nb.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioCallConnectedSuspend) (Object) create((CoroutineScope) p1, (Nb.d_2) p2)).invokeSuspend(Jb.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        AudioCallBinding audioCallBinding = this.this$0.binding;
        // A null binding throws here before any view is touched.
        if (audioCallBinding == null) {
            Xb.k_2.o("binding");
            throw null;
        }
        // 8 is View.GONE, so the connecting view also gives up its layout space.
        audioCallBinding.connectingView.setVisibility(8);
        AudioCallBinding audioCallBinding2 = this.this$0.binding;
        if (audioCallBinding2 == null) {
            Xb.k_2.o("binding");
            throw null;
        }
        audioCallBinding2.connectingIndicator.setVisibility(8);
        // The field is cleared after the call, so a second connected event finds null and skips
        // this step.
        Job job = this.this$0.waitingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.this$0.waitingJob = null;
        return Jb.D_2.a;
    }
}
