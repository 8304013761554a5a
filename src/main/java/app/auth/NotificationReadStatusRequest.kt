package app.auth

import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * The read-status request as the suspend block Java callers hand to launchAsLiveData, with the
 * notification id and a null completion; its observer reads one ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class NotificationReadStatusContinuation(notificationId: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ notificationReadStatus(notificationId) })
