/*
 * Wraps the request for one signature, by string id, as a suspend call.
 */
package app.signature

import app.network.ApiClient

class FetchSignature(private val signatureId: String) {
    suspend operator fun invoke() = ApiClient.apiService().getSignature(signatureId)
}
