/*
 * Fetches one lab order's detail for a patient from the app API, using the stored order id and
 * token.
 */
package app.brivaLix.coroutines

import app.network.ApiClient

class GetLabOrderDetailCoroutine(
    private val labOrderId: String,
    private val patientId: String,
    private val authToken: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = ApiClient.getApp()
        return api.getLabOrderDetail(labOrderId, patientId, authToken)
    }
}
