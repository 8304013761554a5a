package app.consultation3

import app.network.ApiClient

// The fourth parameter of getArticles keeps its default value
suspend fun getArticles(search: String?, limit: Int) =  ApiClient.apiService().getArticles(0, limit, search, type = 4)
