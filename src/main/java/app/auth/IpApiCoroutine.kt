package app.auth

import app.network.ApiClient

suspend fun ipApiCoroutine() : Response<IpLocationResponse> {

    val apiService = ApiClient.getApiService()

    // Sends no parameters and returns the IP location response unchanged.
    val ipLocationResponse = apiService.getIpLocation()
    return ipLocationResponse
}
