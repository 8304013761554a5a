/*
 * Fetches the caller's profile and emits the raw response, success or error, into the given
 * LiveData scope.
 */
package app.auth

import androidx.lifecycle.LiveDataScope
import retrofit2.Response
import app.network.ApiClient

suspend fun meCoroutine(emit: LiveDataScope<Response<*>>)    {

    val apiService = ApiClient.getApiService()

    val meResponse = apiService.getMyProfile()
    emit.emit(meResponse)
}
