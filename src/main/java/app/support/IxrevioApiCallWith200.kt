/*
 * Runs an API call and builds its ApiResult on the IO dispatcher, then emits it to the LiveData
 * collector. Exceptions are logged and emitted as an Error.
 */
package app.support

import androidx.lifecycle.LiveDataScope
import app.ssl.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

suspend fun <T : Any> ixrevioApiCallWith200(
    collector: LiveDataScope<ApiResult<T>>,
    apiCall: suspend () -> Response<T>?
) {
    try {
        val response = apiCall()
        val result: ApiResult<T> = withContext(Dispatchers.IO) {
            when {
                response == null -> {
                    ApiResult.Error("Something went wrong")
                }
                // Only code 200 passes here, so another 2xx code such as 201 or 204 becomes an
                // Error even though isSuccessful is true.
                !response.isSuccessful || response.code() != 200 -> {
                    ApiResult.Error(response.message())
                }
                else -> {
                    // A 200 response whose body() is null also falls back to an Error carrying the
                    // HTTP message.
                    response.body()?.let {
                        ApiResult.Success(it)
                    } ?: ApiResult.Error(response.message())
                }
            }
        }
        collector.emit(result)
    } catch (e: Exception) {
        Timber.e(e)
        collector.emit(ApiResult.Error(e.message ?: "Something went wrong", e))
    }
}
