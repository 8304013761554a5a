package com.ixrevio.call.videoCall

import com.ixrevio.entities.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fire-and-forget callback: success and failure are both dropped, so callers never learn the
 * outcome.
 */
internal class BaseResponseCallbackTwo : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        // The result is not used.
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable?) {
        // The failure is ignored.
    }
}
