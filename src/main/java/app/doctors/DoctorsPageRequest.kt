package app.doctors

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.doctorListResponse.DoctorInfoResponse
import kotlin.coroutines.Continuation

/**
 * One page of the doctors a user follows (api/doctors/following), as the suspend block
 * DoctorsFragment hands to launchAsLiveData with a null completion; its observer reads one
 * ApiResult of the doctor list.
 */
@Suppress("UNUSED_PARAMETER")
class DoctorsPageRequest(
    page: Int, userId: String, completion: Continuation<*>?
) : ApiRequest<DoctorInfoResponse>({ ApiClient.apiService().getFollowingDoctors(userId, page) })
