/*
 * Requests an Orange pay token for a lab order from a reference and an amount, mirroring the
 * consultation token request.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

suspend fun OrangePayTokenLabCoroutine(
    collector: LiveDataScope<Response<*>>,
    reference: String,
    amount: String,
) {
    val response = ApiClient.getApi().submitOrangePayTokenLab(reference, amount)
    collector.emit(response)
}
