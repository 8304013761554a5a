package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * Uses MpRepositoryProvider rather than ApiClient and emits its single result.
 */
fun PaymentStatusFlow(razorPayId: String, orderId: String, id: String): LiveData<ApiResult> = liveData {
    emit(MpRepositoryProvider.repository.getPaymentStatus(razorPayId, orderId, id))
}
