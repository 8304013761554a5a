package app.auth

import app.network.ApiClient

suspend fun notificationDeleteCoroutine(token: String, id: String?):Response<BaseResponse> {

    val apiService = ApiClient.getApiService()

    // token and id are forwarded in this order, and id may be null.
    val notificationDeleteResponse = apiService.deleteNotification(
        token,
        id
    )

    return notificationDeleteResponse
}
