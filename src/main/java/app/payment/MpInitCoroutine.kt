package app.payment

import androidx.lifecycle.LiveDataScope
import app.merchant.MpRepositoryProvider
import app.ssl.ApiResult

// ─── MERCHANT PAYMENT ───────────────────────────────────────────────

suspend fun MpInitCoroutine(
    collector: LiveDataScope<ApiResult<*>>,
    merchantKey: String, merchantId: String,
) {
    // This goes through MpRepositoryProvider, not ApiClient. The repository is read afresh on
    // every call.
    val response = MpRepositoryProvider.repository.init(merchantKey, merchantId)
    collector.emit(response)
}
