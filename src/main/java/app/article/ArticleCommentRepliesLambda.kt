/*
 * Fetches the replies under one article comment through the shared API service when invoked from a
 * coroutine.
 */
package app.article

import app.network.ApiClient

class ArticleCommentRepliesLambda(val articleId:Int, val patientId:String, val commentId:String){
    suspend operator fun invoke():HttpEvent<BaseDefaultResponse<List<ArticleCommentReplyResponse>>>{
        return ApiClient.apiService().getArticleCommentReplies(articleId,patientId,commentId)
    }
}
