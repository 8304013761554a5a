/*
 * Forwards a consultation payment to payConsultationV2 and emits the resulting Response to the
 * collector. Every parameter is passed through unchanged and in the same order it arrives, so
 * adding or reordering a parameter here means matching the API's argument list exactly. The
 * nullable values packageId, planId, voucherId, latitude and longitude go through as null when
 * absent. No field is validated or transformed before sending.
 */
package app.payment

import androidx.lifecycle.LiveDataScope
import app.network.ApiClient
import retrofit2.Response

// ─── PAYMENT V2 ─────────────────────────────────────────────────────

suspend fun PaymentV2ConsultationCoroutine(
    collector: LiveDataScope<Response<*>>,
    name: String, email: String, phone: String,
    city: String, state: String, zipCode: String,
    country: String, address: String,
    bookingId: String, doctorId: String,
    specialty: String, patientAge: Int,
    durationMinutes: Int,
    reason: String, notes: String,
    language: String, paymentMethod: String,
    currency: String, couponCode: String,
    amount: Double, cardHolder: String,
    cardNumber: String, cardExpiry: String,
    cardCvv: String, taxAmount: Double,
    transactionId: String, gatewayReference: String,
    discount: Double, merchantName: String,
    merchantCategory: String, slotStart: Int,
    slotEnd: Int, serviceCode: String,
    fee: Double, packageId: Int?,
    retryCount: Int, maxRetries: Int,
    description: String, planId: Int?,
    voucherId: Int?, statusMessage: String,
    latitude: Double?, longitude: Double?,
) {
    // The arguments go by position in the API's order; the empty string between merchantCategory
    // and slotStart fills the API's consultation_id, which this request does not send.
    val response = ApiClient.getApi().payConsultationV2(
        name, email, phone,
        city, state, zipCode,
        country, address,
        bookingId, doctorId,
        specialty, patientAge,
        durationMinutes,
        reason, notes,
        language, paymentMethod,
        currency, couponCode,
        amount, cardHolder,
        cardNumber, cardExpiry,
        cardCvv, taxAmount,
        transactionId, gatewayReference,
        discount, merchantName,
        merchantCategory, "",
        slotStart, slotEnd,
        serviceCode, fee,
        packageId, retryCount,
        maxRetries, description,
        planId, voucherId,
        statusMessage, latitude,
        longitude,
    )
    // This line is reached only after payConsultationV2 returns. If the call throws, nothing is
    // emitted and the exception reaches the caller. Otherwise the collector gets exactly one
    // emission for each call.
    collector.emit(response)
}
