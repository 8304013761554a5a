package app.consultation3

import app.support.ApiRequest
import com.ixrevio.entities.SpecialitiesResponse
import com.ixrevio.entities.SpecialityMainResponse
import kotlin.coroutines.Continuation

/*
 * The speciality lists in the form the Java consultation screens start them: suspend blocks built
 * with the completion as last argument (null there), each giving one ApiResult.
 */

/** One page of the main speciality categories, for the patient patientId. */
class SpecialityMainLambda(val page: Int, val patientId: String, completion: Continuation<*>?) :
    ApiRequest<SpecialityMainResponse>({ specialityMain(page, patientId) })

/** One page of the specialities matching search, narrowed by the category's filters. */
class SpecialitiesLambda(val page: Int, val search: String, val filters: String, completion: Continuation<*>?) :
    ApiRequest<SpecialitiesResponse>({ specialities(page, search, filters) })
