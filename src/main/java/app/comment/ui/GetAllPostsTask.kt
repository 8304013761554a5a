/*
 * Fetches one page of topic posts of the given limit from the API service.
 */
package app.comment.ui

import app.network.ApiClient

class GetAllPostsTask(
    private val page : Int,
    private val limit : Int
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        apiClient.getTopicPosts(page, limit)
    }
}
