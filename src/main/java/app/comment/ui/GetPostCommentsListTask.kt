/*
 * Fetches one page of a post's comments, passing page, itemCount, postId and the optional order as
 * given.
 */
package app.comment.ui

import app.network.ApiClient

class GetPostCommentsListTask(
    private val page: Int,
    private val itemCount: Int,
    private val postId: String,
    private val order: String?,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        apiClient.getPostComments(page, itemCount, postId, order)
    }
}
