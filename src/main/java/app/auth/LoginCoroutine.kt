package app.auth

import app.network.ApiClient

suspend fun loginCoroutine(
    username: String?,
    password: String?,
    deviceId: String?,
    deviceName: String,
    fcmToken: String,
    osVersion: String?
): Response<LoginResponse> {

    val apiService = ApiClient.getApiService()

    // deviceType is always "2" for this client, and the FCM token is sent as deviceToken.
    val loginResponse = apiService.login(
        username = username,
        password = password,
        deviceId = deviceId,
        deviceType = "2",
        deviceName = deviceName,
        deviceToken = fcmToken,
        osVersion = osVersion
    )

    return loginResponse
}
