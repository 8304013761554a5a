package app.consultation.detail

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.labOrderResponse.LabOrderResponse
import kotlin.coroutines.Continuation

/**
 * id and both strings go unchanged to getBrivaLix in the same order. The continuation argument is
 * the one Java callers pass when they build a suspend block (always null).
 */
class LabsCoroutine(
    private val id: Int,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<LabOrderResponse> {
    override suspend fun invoke() = ApiClient.service().getBrivaLix(
        id,
        first,
        second,
    ).toApiResult()
}
