/*
 * Forwards a restore id and reason to the owner-access update call and returns the raw Retrofit
 * response unchecked.
 */
package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

suspend fun grantAccessCoroutine(restoreId: Int, reason: String): Response<BaseResponse> {

    val apiService = ApiClient.getApiService()

    val grantAccessResponse = apiService.updateOwnerAccess(
        restoreId,
        reason
    )
    return grantAccessResponse
}
