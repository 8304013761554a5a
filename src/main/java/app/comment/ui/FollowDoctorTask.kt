package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * A task to follow a doctor.
 *
 * @property doctorId The ID of the doctor to follow.
 * The continuation argument is the one Java callers pass when they build a suspend block (always null).
 */
class FollowDoctorTask(
    private val doctorId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<BaseResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // is_follow is always 1; this task cannot send any other value.
        apiClient.followDoctor(doctorId, isFollow = 1).toApiResult()
    }
}
