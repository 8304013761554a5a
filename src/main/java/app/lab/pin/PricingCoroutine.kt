/*
 * Calls the API service for the lab test details of one pricing code.
 */
package app.lab.pin

import app.network.ApiClient

class PricingCoroutine(private val pricingCode: String) {
    suspend operator fun invoke() = ApiClient.getApiService().getLabTestDetails(pricingCode)
}
