/*
 * Wraps the detail request for one insurance product as a suspend call.
 */
package app.insurance.detail

import app.network.ApiClient

class FetchInsuranceProductDetail(private val productId: Int) {
    suspend operator fun invoke() = ApiClient.apiService().getInsuranceProductDetail(productId)
}
