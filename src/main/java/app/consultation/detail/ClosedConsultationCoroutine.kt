package app.consultation.detail

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.OpenConsultationResponse
import kotlin.coroutines.Continuation

/**
 * The arguments go to getClosedConsultations unchanged and in the same order. The continuation
 * argument is the one Java callers pass when they build a suspend block (always null).
 */
class ClosedConsultationCoroutine(
    private val id: Int,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<OpenConsultationResponse> {
    override suspend fun invoke() = ApiClient.service().getClosedConsultations(
        id,
        first,
        second,
    ).toApiResult()
}
