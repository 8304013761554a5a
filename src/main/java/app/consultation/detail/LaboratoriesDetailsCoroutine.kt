package app.consultation.detail

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.LabDetailResponse
import kotlin.coroutines.Continuation

/**
 * The single string goes as is to getLabDetails, with no validation here. The continuation
 * argument is the one Java callers pass when they build a suspend block (always null).
 */
class LaboratoriesDetailsCoroutine(
    private val first: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<LabDetailResponse> {
    override suspend fun invoke() = ApiClient.service().getLabDetails(
        first,
    ).toApiResult()
}
