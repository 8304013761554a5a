/*
 * Requests a phone OTP for a country code and number, with channel "phone".
 */
package app.auth

import app.network.ApiClient

suspend fun sentMobileOtp(countryCode: String, mobileNumber: String) =
        ApiClient.api().sendPhoneOtp(countryCode, mobileNumber, "phone")
