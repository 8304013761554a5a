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
    // Every argument is passed by name, so reordering the long parameter list cannot silently swap
    // same-typed values. zipCode is sent as zip, and channelType is fixed here rather than taken
    // from the caller.
    val response = ApiClient.getApi().payConsultationV2(
        name = name, email = email, phone = phone,
        city = city, state = state, zip = zipCode,
        country = country, address = address,
        bookingId = bookingId, doctorId = doctorId,
        specialty = specialty, patientAge = patientAge,
        durationMinutes = durationMinutes,
        reason = reason, notes = notes,
        language = language, paymentMethod = paymentMethod,
        currency = currency, couponCode = couponCode,
        amount = amount, cardHolder = cardHolder,
        cardNumber = cardNumber, cardExpiry = cardExpiry,
        cardCvv = cardCvv, taxAmount = taxAmount,
        transactionId = transactionId, gatewayReference = gatewayReference,
        discount = discount, merchantName = merchantName,
        merchantCategory = merchantCategory, channelType = "",
        slotStart = slotStart, slotEnd = slotEnd,
        serviceCode = serviceCode, fee = fee,
        packageId = packageId, retryCount = retryCount,
        maxRetries = maxRetries, description = description,
        planId = planId, voucherId = voucherId,
        statusMessage = statusMessage, latitude = latitude,
        longitude = longitude,
    )
    // Exactly one value is emitted per call. If the request throws, nothing is emitted and the
    // exception reaches the collecting scope. retryCount and maxRetries are only forwarded; no
    // retry happens here.
    collector.emit(response)
}
