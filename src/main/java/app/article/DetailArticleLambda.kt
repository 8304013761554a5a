package app.article

import app.network.ApiClient

class DetailArticleLambda(val articleId:String,val patientId:String){
    suspend operator fun invoke():HttpEvent<BaseDefaultResponse<ArticleResponse>>{
        // Both ids are forwarded as given; nothing is validated here.
        return ApiClient.apiService().getArticleDetail(articleId,patientId)
    }
}
