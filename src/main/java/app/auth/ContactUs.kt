package app.auth

import app.network.ApiClient

/**
 * Sends the contact form with the caller's phone split into dial code, country code and number,
 * the fields api/contact_us takes.
 */
suspend fun contactUs(
    name: String,
    dialCode: String,
    countryCode: String,
    phoneNumber: String,
    message: String
) = ApiClient.getApiService().submitContactUs(
    name = name,
    dialCode = dialCode,
    countryCode = countryCode,
    phoneNumber = phoneNumber,
    message = message
)
