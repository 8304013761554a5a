/*
 * Suspends on the API service's QR subscription activation call for productId.
 */
package app.activation

import app.network.ApiClient

suspend inline fun activateProduct(productId: Int) =
    ApiClient.getApiService().activateQrSubscription(productId)
