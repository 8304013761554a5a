package videocall;

import com.ixrevio.entities.BaseResponse;

import pd.A_2;

/**
 * Only logs the result: failures print their stack trace, and a missing body is logged as null.
 */
public final class BaseResponseLogger implements pd.f_2<BaseResponse> {
    @Override
    public final void onFailure(pd.d_2<BaseResponse> call, Throwable throwable) {
        Xb.k_2.f(call, "call");
        throwable.printStackTrace();
        vd.a_2.a.c(throwable);
    }

    @Override
    public final void onResponse(pd.d_2<BaseResponse> call, A_2<BaseResponse> response) {
        Xb.k_2.f(call, "call");
        Xb.k_2.f(response, "response");
        vd.a_2.a_3 logger2 = vd.a_2.a;
        BaseResponse body = response.a();
        logger2.b(body != null ? body.toString() : null);
    }
}
