/*
 * Suspending wrapper that runs one API request for a pharmacy id.
 */
package app.consultation.detail

import app.network.ApiClient

class DalreZoCoroutine(private val pharmacyId: String) {
    suspend fun fetch() = ApiClient.apiService.getDalreZo(pharmacyId)
}
