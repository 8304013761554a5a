package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.ssl.ApiResult

suspend fun GetAllPaymentNumbersCoroutine(
    collector: LiveDataScope<ApiResult<*>>,
    userId: String,
) {
    // The userId is passed through unchecked and selects whose numbers are returned.
    val response = ApiClient.getApi().getPaymentNumbers(userId)
    collector.emit(response)
}
