/*
 * Sends a call's id, error, reason and error code to the API's call-failure endpoint and returns
 * the untyped result.
 */
package app.auth

import app.network.ApiClient

/**
 * Reports a call failure to the API.
 */
class CallFailureReporter(
    private val callId: String,
    private val error: String,
    private val reason: String,
    private val errorCode: String
) {
    suspend operator fun invoke(): Any {
        val apiService = ApiClient.apiService()
        return apiService.reportCallFailure(callId, error, reason, errorCode)
    }
}
