package videocall;

import Jb.D_2;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import kotlinx.coroutines.CoroutineScope;

/**
 * Its body has no suspension points, so it runs straight through to handleRejection on its first
 * resume.
 */
@Pb.e_2(c = "com.ixrevio.call.videoCall.IxrevioCallActivity$callRejectedByReceiver$1", f = "IxrevioCallActivity.kt", l = {}, m = "invokeSuspend")
public final class CallRejectedFirstCoroutine extends Pb.i_2 implements Wb.p_2 {
    public final IxrevioCallActivity activity;

    public CallRejectedFirstCoroutine(IxrevioCallActivity ixrevioCallActivity, Nb.d_2<? super CallRejectedFirstCoroutine> continuation) {
        super(2, (Nb.d_2) continuation);
        this.activity = ixrevioCallActivity;
    }

    @Override
    public final Nb.d_2<D_2> create(Object obj, Nb.d_2<?> continuation2) {
        // Each launch builds a fresh instance holding only the activity, so nothing is shared
        // between runs.
        return (Nb.d_2<D_2>) (Nb.d_2) new CallRejectedFirstCoroutine(this.activity, (Nb.d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((CallRejectedFirstCoroutine) (Object) create((CoroutineScope) obj, (Nb.d_2) continuation2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        int i = IxrevioCallActivity.INIT_MARKER;
        this.activity.handleRejection();
        return D_2.a;
    }
}
