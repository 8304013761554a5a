package app.family.data

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * Deletes one family member. The continuation argument is the one Java callers pass when they
 * build a suspend block (always null).
 */
class DeleteFamilyCoroutine(
    private val familyId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<BaseResponse> {
    override suspend fun invoke() = deleteFamily(familyId).toApiResult()
}

/**
 * Nothing is caught here, so service errors reach the caller unchanged.
 */
suspend fun deleteFamily(familyId: String) =
    ApiClient.service().deleteFamily(familyId)
