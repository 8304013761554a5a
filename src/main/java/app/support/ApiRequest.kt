package app.support

import app.ssl.ApiResult
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import retrofit2.Response

/**
 * One request in the form the Java screens and view models hand it to liveDataOf/launchAsLiveData:
 * a suspend block (a function of the continuation) whose result is the call's ApiResult. A transport
 * failure becomes Failure and any other exception an Error, so the LiveData always gets one value.
 */
open class ApiRequest<T>(private val call: suspend () -> Response<T>?) : (Continuation<ApiResult<T>>) -> Any? {

    suspend fun result(): ApiResult<T> = try {
        call().toApiResult()
    } catch (e: IOException) {
        ApiResult.Failure
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Something went wrong", e)
    }

    override fun invoke(completion: Continuation<ApiResult<T>>): Any? =
        ::result.startCoroutineUninterceptedOrReturn(completion)
}
