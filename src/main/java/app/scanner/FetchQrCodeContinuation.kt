/*
 * Looks up the subscription for a QR code and returns the API result.
 */
package app.scanner

import app.network.ApiClient

internal class FetchQrCodeContinuation(private val qrCode: String) {

    suspend operator fun invoke(): Any {
        val api = ApiClient.getApiService()
        return api.getQrCodeSubscription(qrCode)
    }
}
