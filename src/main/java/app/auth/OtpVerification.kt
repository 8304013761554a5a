package app.auth

import app.network.ApiClient

/**
 * Marks the verified number (dial code and phone number) as verified on the server.
 */
suspend fun otpVerified(
    dialCode: String,
    phoneNumber: String,
) = ApiClient.getApiService().markPhoneAsVerified(
    dialCode = dialCode,
    phoneNumber = phoneNumber
)
