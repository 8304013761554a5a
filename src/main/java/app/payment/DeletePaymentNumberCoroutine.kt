/*
 * Asks the API to delete one payment number, then emits the whole Response, whether it succeeded
 * or failed.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

suspend fun DeletePaymentNumberCoroutine(
    collector: LiveDataScope<Response<*>>,
    paymentNumber: String,
) {
    val response = ApiClient.getApi().deletePaymentNumber(paymentNumber)
    collector.emit(response)
}
