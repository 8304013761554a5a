package com.ixrevio.call.videoCall

import com.ixrevio.entities.CallEndedResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fire-and-forget callback: success and failure are both dropped, so callers never learn the
 * outcome.
 */
internal class CallEndedCallback : Callback<CallEndedResponse> {

    override fun onResponse(call: Call<CallEndedResponse>, response: Response<CallEndedResponse>) {
        // The result is not used.
    }

    override fun onFailure(call: Call<CallEndedResponse>, e: Throwable?) {
        // The failure is ignored.
    }
}
