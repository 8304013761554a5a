package app.consultation.detail

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.GetRatingsResponse
import kotlin.coroutines.Continuation

/**
 * One page of a doctor's ratings (getDoctorRatings) as the suspend block Java callers hand to
 * buildLiveData; its observers read one ApiResult. The consultation id is null when the ratings
 * are only browsed. The last argument is the coroutine's completion (null).
 */
@Suppress("UNUSED_PARAMETER")
class RatingsCoroutine(page: Int, doctorId: String, consultationId: String?, patientId: String, completion: Continuation<*>?) :
    ApiRequest<GetRatingsResponse>({ ApiClient.service().getDoctorRatings(page, doctorId, consultationId, patientId) })
