package lab

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.LabDetailResponse
import kotlin.coroutines.Continuation

/**
 * One laboratory's detail, fetched by its id. The continuation argument is the one Java callers
 * pass when they build a suspend block (always null).
 */
class LabLoader(
    private val labId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<LabDetailResponse> {
    override suspend fun invoke() = ApiClient.getApiService().getLabDetails(labId).toApiResult()
}
