/*
 * Suspending wrapper requesting the pharmacy list for a region id and search text.
 */
package app.consultation.detail

import app.network.ApiClient

class PharmaciesListCoroutine(private val regionId: Int, private val searchText: String) {
    suspend fun fetch() = ApiClient.apiService.getPharmacies(regionId, searchText)
}
