package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.ssl.ApiResult

suspend fun DeletePaymentNumberCoroutine(
    collector: LiveDataScope<ApiResult<*>>,
    paymentNumber: String,
) {
    // The number is forwarded without any check on its format.
    val response = ApiClient.getApi().deletePaymentNumber(paymentNumber)
    collector.emit(response)
}
