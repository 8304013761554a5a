/*
 * Checks a country code, mobile number and OTP with the API, passing the literal "phone" as the
 * last argument.
 */
package app.auth

import app.network.ApiClient

/**
 * Verifies a mobile phone OTP.
 */
class MobileOtpVerifier(
    private val countryCode: String,
    private val mobile: String,
    private val otp: String
) {
    suspend operator fun invoke(): Any? {
        val apiService = ApiClient.apiService()
        return apiService.verifyPhoneOtp(countryCode, mobile, otp, "phone")
    }
}
