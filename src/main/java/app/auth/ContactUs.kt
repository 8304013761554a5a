package app.auth

import app.network.ApiClient

/**
 * The caller's mobile value is sent under the API name mobileNumber.
 */
suspend fun contactUs(
    name: String,
    email: String,
    mobile: String,
    subject: String,
    message: String
) = ApiClient.getApiService().submitContactUs(
    name = name,
    email = email,
    mobileNumber = mobile,
    subject = subject,
    message = message
)
