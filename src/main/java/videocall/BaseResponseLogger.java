/*
 * Retrofit callback whose only job is to log a BaseResponse call: a network or conversion failure
 * goes to standard error and Timber's error level, and a response of any HTTP status has its
 * body's toString logged at debug level.
 */
package videocall;

import com.ixrevio.entities.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;

public final class BaseResponseLogger implements Callback<BaseResponse> {
    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        throwable.printStackTrace();
        Timber.e(throwable);
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Timber.Forest logger2 = Timber.Forest;
        // Retrofit's body() is null for non-2xx responses, so an error reply logs null rather than
        // its error body.
        BaseResponse body = response.body();
        logger2.d(body != null ? body.toString() : null);
    }
}
