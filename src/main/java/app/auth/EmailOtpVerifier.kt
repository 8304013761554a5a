/*
 * Checks an email and OTP with the API, passing the literal "email" as the last argument.
 */
package app.auth

import app.network.ApiClient

/**
 * Verifies an email OTP.
 */
class EmailOtpVerifier(
    private val email: String,
    private val otp: String
) {
    suspend operator fun invoke(): Any? {
        val apiService = ApiClient.apiService()
        return apiService.verifyEmailOtp(email, otp, "email")
    }
}
