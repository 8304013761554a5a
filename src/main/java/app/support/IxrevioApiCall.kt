/*
 * Runs an API call, converts its Response to an ApiResult on the IO dispatcher, and emits the
 * result to the LiveData collector.
 */
package app.support

import androidx.lifecycle.LiveDataScope
import app.ssl.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

suspend fun <T : Any> ixrevioApiCall(
    collector: LiveDataScope<ApiResult<T>>,
    apiCall: suspend () -> Response<T>?
) {
    try {
        val response = apiCall()
        val result: ApiResult<T> = withContext(Dispatchers.IO) {
            response.toApiResult()
        }
        collector.emit(result)
    } catch (e: Exception) {
        Timber.e(e)
        // Any exception, from the call or the conversion, is logged and emitted as an Error; a
        // null message falls back to fixed text.
        collector.emit(ApiResult.Error(e.message ?: "Something went wrong", e))
    }
}
