package app.support;

import retrofit2.Response;

/**
 * Body of ixrevioApiCallAsync's inner block. It turns the deferred response into a result state in
 * one step, with no suspension points.
 */
@Pb.e_2(c = "com.ixrevio.util.UtilsKt$ixrevioApiCallAsync$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class ApiCallSuspendBlock extends Pb.i_2 implements Wb.p_2 {
    public final Response<Object> deferred;

    public ApiCallSuspendBlock(Response<Object> response, Nb.d_2<? super ApiCallSuspendBlock> continuation) {
        super(2, (Nb.d_2) continuation);
        this.deferred = response;
    }

    @Override
    public final Nb.d_2<Jb.D_2> create(Object obj, Nb.d_2<?> continuation) {
        // Each start gets a fresh block sharing the same deferred.
        return (Nb.d_2<Jb.D_2>) (Nb.d_2) new ApiCallSuspendBlock(this.deferred, (Nb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApiCallSuspendBlock) (Object) create((ic.B_2) obj, (Nb.d_2) obj2)).invokeSuspend(Jb.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ob.a_2 coroutineState = Ob.a_2.COROUTINE_SUSPENDED;
        Jb.o_2.b(obj);
        return UtilsKt.toResultState(this.deferred);
    }
}
