/*
 * Loads an article's detail for a patient by handing both ids to the service inside an ApiRequest
 * block.
 */
package app.article

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse
import kotlin.coroutines.Continuation

class DetailArticleLambda(val articleId: String, val patientId: String, completion: Continuation<*>?) :
    ApiRequest<FeedDetailResponse>({
        ApiClient.apiService().getArticleDetail(articleId, patientId)
    })
