/*
 * Fetches the Orange free-payment setting through ApiClient and emits the raw Retrofit Response to
 * the collector.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

suspend fun CheckOrangeFreePaymentCoroutine(
    collector: LiveDataScope<Response<*>>,
) {
    val response = ApiClient.getApi().getOrangeFreePaymentSetting()
    collector.emit(response)
}
