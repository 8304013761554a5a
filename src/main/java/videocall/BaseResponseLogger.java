package videocall;

import com.ixrevio.entities.BaseResponse;

import pd.A_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only logs the result: failures print their stack trace, and a missing body is logged as null.
 */
public final class BaseResponseLogger implements pd.f_2<BaseResponse> {
    @Override
    public final void onFailure(pd.d_2<BaseResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        throwable.printStackTrace();
        vd.a_2.a.c(throwable);
    }

    @Override
    public final void onResponse(pd.d_2<BaseResponse> call, A_2<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        vd.a_2.a_3 logger2 = vd.a_2.a;
        BaseResponse body = response.a();
        logger2.b(body != null ? body.toString() : null);
    }
}
