/*
 * Deletes one comment from an article; the ApiRequest block passes both ids straight to the
 * service.
 */
package app.article

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

class DeleteArticleCommentLambda(val articleId: String, val commentId: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({
        ApiClient.apiService().deleteArticleComment(articleId, commentId)
    })
