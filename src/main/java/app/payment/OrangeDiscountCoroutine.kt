/*
 * Sends a discount code paired with a subscription number to submitOrangeDiscount and emits the
 * Response unchanged.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ─── ORANGE DISCOUNT ───────────────────────────────────────────────

suspend fun OrangeDiscountCoroutine(
    collector: LiveDataScope<Response<*>>,
    discountCode: String,
    subscriptionNumber: String,
) {
    val response = ApiClient.getApi().submitOrangeDiscount(discountCode, subscriptionNumber)
    // The collector receives the Response whether the code was accepted or rejected.
    collector.emit(response)
}
