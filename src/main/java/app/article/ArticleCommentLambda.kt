/*
 * Fetches an article's comment list through the shared API service when invoked from a coroutine;
 * anonymousId may be null.
 */
package app.article

import app.network.ApiClient

class ArticleCommentLambda(val articleId:Int, val patientId:String, val comment:String, val anonymousId:String?){
    suspend operator fun invoke():HttpEvent<BaseDefaultResponse<List<ArticleCommentResponse>>>{
        return ApiClient.apiService().getArticleComments(articleId,patientId,comment,anonymousId)
    }
}
