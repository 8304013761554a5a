/*
 * Starts a merchant payment by calling init on the repository that MpRepositoryProvider holds,
 * passing merchantKey and merchantId.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.merchant.MpRepositoryProvider
import retrofit2.Response

// ─── MERCHANT PAYMENT ───────────────────────────────────────────────

suspend fun MpInitCoroutine(
    collector: LiveDataScope<Response<*>>,
    merchantKey: String, merchantId: String,
) {
    val response = MpRepositoryProvider.repository.init(merchantKey, merchantId)
    // This runs only after init returns, so an exception thrown by init skips the emit and reaches
    // the caller.
    collector.emit(response)
}
