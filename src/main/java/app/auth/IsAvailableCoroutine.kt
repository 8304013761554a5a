/*
 * Checks availability of an email or a phone with dial code, passing the values through by name
 * and returning the raw Retrofit response unchecked.
 */
package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

suspend fun isAvailableCoroutine(
    email: String?,
    phone: String?,
    dialCode: String?
): Response<BaseResponse> {

    val apiService = ApiClient.getApiService()

    // Any of the three may be null.
    val availabilityResponse = apiService.checkAvailability(
        email = email,
        phoneNumber = phone,
        dialCode = dialCode
    )

    return availabilityResponse
}
