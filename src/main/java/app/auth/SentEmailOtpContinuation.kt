/*
 * Requests an email OTP, sending the fixed channel value "email" to the API.
 */
package app.auth

import app.network.ApiClient

suspend fun sentEmailOtp(email: String) = ApiClient.api().sendEmailOtp(email, "email")
