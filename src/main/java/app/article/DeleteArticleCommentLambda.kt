package app.article

import app.network.ApiClient

class DeleteArticleCommentLambda(val articleId: String, val commentId:String) {
    suspend operator fun invoke(): HttpEvent<BaseDefaultResponse<Any>> {
        // Both ids are forwarded as given; nothing is validated here.
        return ApiClient.apiService().deleteArticleComment(articleId,commentId)
    }

}
