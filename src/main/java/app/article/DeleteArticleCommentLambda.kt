package app.article

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

class DeleteArticleCommentLambda(val articleId: String, val commentId: String, completion: Continuation<*>?) :
    ArticleRequest<BaseResponse>({
        // Both ids are forwarded as given; nothing is validated here.
        ApiClient.apiService().deleteArticleComment(articleId, commentId)
    })
