/*
 * When invoked, requests the lab list for the given lab id and patient through getBrivaLixList.
 */
package app.brivaLix.coroutines

import app.network.ApiClient

class GetPinLabsCoroutine(
    private val labId: Int,
    private val patientId: String,
    private val authToken: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        return api.getBrivaLixList(labId, patientId, authToken)
    }
}
