package app.callbacks2;

import com.ixrevio.ui.VideoCallActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for video call rejection handling.
 */
@Pb.e_2(c = "com.ixrevio.ui.VideoCallActivity$callRejectedByReceiver$1", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallRejectedSuspend extends Pb.i_2 implements Wb.p_2 {
    // Runs when the receiver rejects the call. Only the incoming job is cancelled here.
    public final VideoCallActivity this$0;

    public VideoCallRejectedSuspend(VideoCallActivity videoCallActivity, Nb.d_2<? super VideoCallRejectedSuspend> continuation2) {
        super(2, (Nb.d_2) continuation2);
        this.this$0 = videoCallActivity;
    }

    @Override
    public final Nb.d_2<Jb.D_2> create(Object obj, Nb.d_2<?> continuation2) {
        return (Nb.d_2<Jb.D_2>) (Nb.d_2) new VideoCallRejectedSuspend(this.this$0, (Nb.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallRejectedSuspend) (Object) create((CoroutineScope) p1, (Nb.d_2) p2)).invokeSuspend(Jb.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        // The timeout job is cancelled separately by VideoCallRejectedEndSuspend.
        VideoCallActivity.cancelIncomingJob(this.this$0);
        return Jb.D_2.a;
    }
}
