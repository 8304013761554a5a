/*
 * Submits the payload to the MpRepositoryProvider repository's pay with the merchant key and id,
 * then emits the Response once.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.merchant.MpRepositoryProvider
import retrofit2.Response

import com.ixrevio.entities.OrangeMpPayRequest

suspend fun MpPayCoroutine(
    collector: LiveDataScope<Response<*>>,
    merchantKey: String, merchantId: String,
    payload: OrangeMpPayRequest,
) {
    val response = MpRepositoryProvider.repository.pay(merchantKey, merchantId, payload)
    collector.emit(response)
}
