/*
 * Suspending wrapper that requests a consultation's prescriptions, passing the doctor id and auth
 * token along.
 */
package app.consultation.detail

import app.network.ApiClient

class PrescriptionsCoroutine(private val consultationId: Int, private val doctorId: String, private val authToken: String) {
    suspend fun fetch() = ApiClient.apiService.getPrescriptions(consultationId, doctorId, authToken)
}
