/*
 * Looks up a payment's status through the shared repository and emits the single response once
 * observed.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.merchant.MpRepositoryProvider
import retrofit2.Response

fun PaymentStatusFlow(razorPayId: String, orderId: String, id: String): LiveData<Response<*>> = liveData {
    emit(MpRepositoryProvider.repository.getPaymentStatus(razorPayId, orderId, id))
}
