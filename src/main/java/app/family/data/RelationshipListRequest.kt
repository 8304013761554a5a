package app.family.data

import app.support.ApiRequest
import com.ixrevio.entities.RelationShipResponse
import kotlin.coroutines.Continuation

/**
 * The relationship-list request as the suspend block Java callers hand to launchAsLiveData; its
 * observers read one ApiResult. The arguments are the coroutine's arity and completion, which Java
 * callers pass as 1 and null.
 */
@Suppress("UNUSED_PARAMETER")
class RelationshipListCoroutine(arity: Int, completion: Continuation<*>?) :
    ApiRequest<RelationShipResponse>({ relationshipList() })
