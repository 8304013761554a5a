/*
 * Fetches the IP location through the shared API service, returning the raw Retrofit response
 * unchecked.
 */
package app.auth

import app.network.ApiClient
import com.ixrevio.entities.IpResponse
import retrofit2.Response

suspend fun ipApiCoroutine() : Response<IpResponse> {

    val apiService = ApiClient.getApiService()

    val ipLocationResponse = apiService.getIpLocation()
    return ipLocationResponse
}
