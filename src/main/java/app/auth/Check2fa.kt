/*
 * Passes credentials, device token, dial code and code to the two-factor check, in this order.
 */
package app.auth

import app.network.ApiClient

suspend fun check2fa(
    email: String,
    password: String,
    deviceToken: String,
    dialCode: String,
    otp: String
) = ApiClient.getApiService().checkTwoFactorAuth(email, password, deviceToken, dialCode, otp)
