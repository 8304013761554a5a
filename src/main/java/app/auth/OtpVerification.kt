package app.auth

import app.network.ApiClient

/**
 * The entered code goes to the API under the name verifyCode.
 */
suspend fun otpVerified(
    mobile: String,
    otp: String,
) = ApiClient.getApiService().markPhoneAsVerified(
    mobile = mobile,
    verifyCode = otp
)
