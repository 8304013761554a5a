package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

suspend fun logoutCoroutine(): Response<BaseResponse> {

    val apiService = ApiClient.getApiService()

    // Sends no parameters; the caller has to check the response.
    val logoutResponse = apiService.logout()

    return logoutResponse
}
