package app.callbacks2;

import com.ixrevio.ui.VideoCallActivity;
import kotlinx.coroutines.CoroutineScope;

/**
 * Second coroutine run when the receiver rejects the video call.
 */
@Pb.e_2(c = "com.ixrevio.ui.VideoCallActivity$callRejectedByReceiver$2", f = "VideoCallActivity.kt", l = {}, m = "invokeSuspend")
public final class VideoCallRejectedEndSuspend extends Pb.i_2 implements Wb.p_2 {
    // Second step of the rejection handling. It cancels only the timeout job; the incoming job is
    // left to VideoCallRejectedSuspend.
    public final VideoCallActivity this$0;

    public VideoCallRejectedEndSuspend(VideoCallActivity videoCallActivity, Nb.d_2<? super VideoCallRejectedEndSuspend> continuation2) {
        super(2, (Nb.d_2) continuation2);
        this.this$0 = videoCallActivity;
    }

    @Override
    public final Nb.d_2<Jb.D_2> create(Object obj, Nb.d_2<?> continuation2) {
        return (Nb.d_2<Jb.D_2>) (Nb.d_2) new VideoCallRejectedEndSuspend(this.this$0, (Nb.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VideoCallRejectedEndSuspend) (Object) create((CoroutineScope) p1, (Nb.d_2) p2)).invokeSuspend(Jb.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        VideoCallActivity.cancelTimeoutJob(this.this$0);
        return Jb.D_2.a;
    }
}
