package app.family.data

import app.network.ApiClient
import com.ixrevio.entities.RelationShipResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Takes no arguments; nothing is caught, so service errors reach the caller.
 */
suspend fun relationshipList() =
    ApiClient.service().getRelationshipList()

/**
 * The relationship-list request as a suspend block for Java callers of launchAsLiveData. The
 * arguments are the coroutine's arity and completion, which Java callers pass as 1 and null.
 */
@Suppress("UNUSED_PARAMETER")
class RelationshipListCoroutine(arity: Int, completion: Continuation<*>?) : suspend () -> Response<RelationShipResponse> {
    override suspend fun invoke() = relationshipList()
}
