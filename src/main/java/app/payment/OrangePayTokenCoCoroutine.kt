/*
 * Requests an Orange pay token for a consultation from a reference and an amount, and emits the
 * Response.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ── Orange CO ──────────────────────────────────────────────────────────

suspend fun OrangePayTokenCoCoroutine(
    collector: LiveDataScope<Response<*>>,
    reference: String,
    amount: String,
) {
    // The amount is passed on as the String it arrives as, with no parsing or checks here.
    val response = ApiClient.getApi().submitOrangePayTokenConsultation(reference, amount)
    collector.emit(response)
}
