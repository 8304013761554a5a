package app.consultation3

import app.support.ApiRequest
import app.network.ApiClient
import com.ixrevio.entities.likeArticleResponse.LikeArticleResponse
import com.ixrevio.entities.timelineResponse.TimelineResponse
import kotlin.coroutines.Continuation

/*
 * The admin profile's requests in the form its Java screen starts them: suspend blocks built with
 * the completion as last argument (null there), each giving one ApiResult.
 */

/** One page of the articles the admin authorId wrote, as the patient patientId sees them. */
class GetAdminArticlesLambda(val page: Int, val authorId: Int, val patientId: String?, completion: Continuation<*>?) :
    ApiRequest<TimelineResponse>({ ApiClient.apiService().getArticles(page, 0, patientId, authorId) })

/** A reaction to the article id (a null type is sent as "unlike"). */
class LikeArticleLambda(val id: String, val patientId: String?, val type: String?, completion: Continuation<*>?) :
    ApiRequest<LikeArticleResponse>({ likeArticle(id, patientId ?: "", type) })
