package app.consultation3

import app.network.ApiClient

// The last parameter of getArticles keeps its default value
suspend fun getAdminArticles(authorId: Int, search: String?, limit: Int) =  ApiClient.apiService().getArticles(authorId, 0, search, limit)
