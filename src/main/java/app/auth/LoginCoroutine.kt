/*
 * Logs in through the shared API service, returning the raw Retrofit response unchecked.
 */
package app.auth

import app.network.ApiClient
import com.ixrevio.entities.loginResponse.LoginResponse
import retrofit2.Response

suspend fun loginCoroutine(
    username: String?,
    password: String?,
    fcmToken: String,
    dialCode: String?,
    countryCode: String?,
    language: String?
): Response<LoginResponse> {

    val apiService = ApiClient.getApiService()

    val loginResponse = apiService.login(
        username = username,
        password = password,
        deviceToken = fcmToken,
        deviceType = "2",
        dialCode = dialCode,
        countryCode = countryCode,
        language = language
    )

    return loginResponse
}
