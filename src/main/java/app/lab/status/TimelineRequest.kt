package app.lab.status

import app.support.ApiRequest
import com.ixrevio.entities.progressStatusResponse.StatusResponse
import kotlin.coroutines.Continuation

/**
 * The lab order's timeline request as the suspend block Java callers hand to launchAsLiveData; its
 * observers read one ApiResult. The last argument is the coroutine's completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class TimelineSuspendLambda(orderId: Int, patientId: String, completion: Continuation<*>?) :
    ApiRequest<StatusResponse>({ pullTimeline(orderId, patientId) })
