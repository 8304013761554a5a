package app.auth

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Any exception from the API call propagates to the caller unchanged.
 */
suspend fun notificationReadStatus(notificationId: String) =
    ApiClient.api().markNotificationAsRead(notificationId)

/**
 * The read-status request as a suspend block for Java callers of launchAsLiveData, which pass the
 * notification id and a null completion.
 */
@Suppress("UNUSED_PARAMETER")
class NotificationReadStatusContinuation(
    private val notificationId: String,
    completion: Continuation<*>?,
) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke() = notificationReadStatus(notificationId)
}
