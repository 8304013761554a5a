/*
 * Invoking it suspends on the signature request for id and returns the result.
 */
package app.insurance.viewmodel

import app.network.ApiClient

class SignatureFetcher(val id: String) {

    suspend operator fun invoke() = ApiClient.sessionClient.getSignature(id)
}
