/*
 * Loads the payment numbers stored for userId and emits the whole Response, so callers must check
 * its status and body.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

suspend fun GetAllPaymentNumbersCoroutine(
    collector: LiveDataScope<Response<*>>,
    userId: String,
) {
    val response = ApiClient.getApi().getPaymentNumbers(userId)
    collector.emit(response)
}
