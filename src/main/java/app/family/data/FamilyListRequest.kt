package app.family.data

import app.support.ApiRequest
import com.ixrevio.entities.FamilyListResponse
import kotlin.coroutines.Continuation

/**
 * One page of the family members in the form the Java screens start it: a suspend block built
 * with the completion as last argument (null there), giving one ApiResult.
 */
class FamilyListCoroutine(val page: Int, completion: Continuation<*>?) :
    ApiRequest<FamilyListResponse>({ familyList(page) })
