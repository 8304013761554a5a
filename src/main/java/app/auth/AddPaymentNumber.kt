/*
 * Sends a dial code and phone number to the API service's payment-number call.
 */
package app.auth

import app.network.ApiClient

suspend fun addPaymentNumber(
    dialCode: String,
    phoneNumber: String
) = ApiClient.getApiService().addPaymentNumber(
    dialCode = dialCode,
    phoneNumber = phoneNumber
)
