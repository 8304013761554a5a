package app.auth

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

/**
 * Reports that a call ended, with its call metadata, and emits the response.
 */
class CallEndedCollector(
    private val callId: String,
    private val callerId: String,
    private val receiverId: String,
    private val status: String,
    private val reason: String,
    private val durationSeconds: Int?,
    private val endedAt: String,
    private val callType: Int,
    private val rating: Int?,
    private val feedback: String
) {
    suspend operator fun invoke(collector: LiveDataScope<Response<*>>) {
        val apiService = ApiClient.apiService()
        // Only duration and rating may be null; the arguments must keep this positional order.
        val response = apiService.reportCallEnded(
            callId,
            callerId,
            receiverId,
            status,
            reason,
            durationSeconds,
            endedAt,
            callType,
            rating,
            feedback
        )
        // Throws ClassCastException if the response is not a Response, so nothing is emitted.
        collector.emit(response as Response<*>)
    }
}
