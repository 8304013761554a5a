/*
 * Wraps the question request for one insurance product as a suspend call.
 */
package app.insurance.form

import app.network.ApiClient

class FetchProductForm(private val productId: Int) {
    suspend operator fun invoke() = ApiClient.apiService().getInsuranceProductQuestions(productId)
}
