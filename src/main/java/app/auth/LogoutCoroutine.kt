package app.auth

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.BaseResponse

suspend fun logoutCoroutine(): ApiResult<BaseResponse> {

    val apiService = ApiClient.getApiService()

    // Sends no parameters; the settings screen's logout handler reads the answer as an ApiResult.
    val logoutResponse = apiService.logout()

    return logoutResponse.toApiResult()
}
