package app.article

import app.network.ApiClient

class ArticlesLambda(val page:Int, val limit:Int, val query:String){

    suspend operator fun invoke():HttpEvent<BaseDefaultResponse<MutableList<HomeScreenItem>>>{
        // page, limit and query are forwarded without any bounds or empty check.
        return ApiClient.apiService().getArticles(page,limit,query)
    }
}
