/*
 * Asks the API service's user check about an e-mail, country code and mobile number, passed by
 * name.
 */
package app.auth

import app.network.ApiClient

suspend fun checkEmailAndPhoneExists(
    email: String,
    mobileCountryCode: String,
    mobileNumber: String
) = ApiClient.getApiService().checkUser(
    email = email,
    countryCode = mobileCountryCode,
    mobile = mobileNumber
)
