package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import app.ssl.ApiResult

suspend fun CheckOrangeFreePaymentCoroutine(
    collector: LiveDataScope<ApiResult<*>>,
) {
    // This takes no input, and whatever the setting call returns is emitted unchanged.
    val response = ApiClient.getApi().getOrangeFreePaymentSetting()
    collector.emit(response)
}
