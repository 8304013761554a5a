package app.lab.status

import app.network.ApiClient
import com.ixrevio.entities.progressStatusResponse.StatusResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * type goes through unchanged with orderId, and errors propagate to the caller.
 */
suspend fun pullTimeline(orderId: Int, type: String) =
	ApiClient.apiService().getLabOrderTimeline(orderId, type)

/**
 * The lab order's timeline request as a suspend block for Java callers of launchAsLiveData; the
 * last argument is the coroutine's completion, which Java callers pass as null.
 */
@Suppress("UNUSED_PARAMETER")
class TimelineSuspendLambda(private val orderId: Int, private val patientId: String, completion: Continuation<*>?) :
    suspend () -> Response<StatusResponse> {
    override suspend fun invoke() = pullTimeline(orderId, patientId)
}
