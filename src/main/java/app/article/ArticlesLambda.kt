package app.article

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.timelineResponse.TimelineResponse
import kotlin.coroutines.Continuation

/**
 * One page of the articles feed for the doctor docId. Built by Java callers as a suspend block, with
 * the completion as last argument (null there).
 */
class ArticlesLambda(val page: Int, val docId: Int, val patientId: String?, completion: Continuation<*>?) :
    ApiRequest<TimelineResponse>({
        // page, docId and patientId are forwarded without any bounds or empty check.
        ApiClient.apiService().getArticles(page, docId, patientId)
    })
