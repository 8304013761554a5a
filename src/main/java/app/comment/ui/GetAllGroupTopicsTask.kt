package app.comment.ui

import app.network.ApiClient

class GetAllGroupTopicsTask(
    private val groupId: Int,
    private val page: Int,
    private val search: String?,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // The title is always sent empty, and a null search is passed through unchanged.
        apiClient.getGroupTopics(groupId = groupId, page = page, title = "", search = search)
    }
}
