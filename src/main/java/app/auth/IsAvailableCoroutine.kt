package app.auth

import app.network.ApiClient

suspend fun isAvailableCoroutine(
    email: String?,
    phone: String?,
    user_name: String?
): Response<AvailabilityResponse> {

    val apiService = ApiClient.getApiService()

    // Named arguments map email to the eamil parameter. Any of the three may be null.
    val availabilityResponse = apiService.checkAvailability(

        phone_number = phone,
        eamil = email,
        username = user_name
    )

    return availabilityResponse
}
