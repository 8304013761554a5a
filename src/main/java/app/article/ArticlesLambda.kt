package app.article

import app.network.ApiClient
import com.ixrevio.entities.timelineResponse.TimelineResponse
import kotlin.coroutines.Continuation

/**
 * One page of the articles feed for the doctor docId. Built by Java callers as a suspend block, with
 * the completion as last argument (null there).
 */
class ArticlesLambda(val page: Int, val docId: Int, val patientId: String?, completion: Continuation<*>?) :
    ArticleRequest<TimelineResponse>({
        // page, docId and patientId are forwarded without any bounds or empty check.
        ApiClient.apiService().getArticles(page, docId, patientId)
    })
