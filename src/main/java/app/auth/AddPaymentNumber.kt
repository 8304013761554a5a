package app.auth

import app.network.ApiClient

/**
 * Passes both values by name, so argument order here cannot swap them.
 */
suspend fun addPaymentNumber(
    paymentNumber: String,
    paymentType: String
) = ApiClient.getApiService().addPaymentNumber(
    paymentNumber = paymentNumber,
    paymentType = paymentType
)
