package videocall;

import com.ixrevio.entities.BaseResponse;
import timber.log.Timber;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Call;


/**
 * Only logs the result: failures print their stack trace, and a missing body is logged as null.
 */
public final class SecondBaseResponseLogger implements Callback<BaseResponse> {
    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable throwable) {
        Xb.k_2.f(call, "call");
        throwable.printStackTrace();
        Timber.e(throwable);
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        Xb.k_2.f(call, "call");
        Xb.k_2.f(response, "response");
        Timber.Forest logger2 = Timber.Forest;
        BaseResponse body = response.body();
        logger2.d(body != null ? body.toString() : null);
    }
}
