package app.comment.ui

import app.network.ApiClient

class PostDetailTask(
    private val postId: Int,
    private val groupId: Int
) {

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments guard against swapping postId and groupId, both Int.
        apiClient.getPostDetail(postId = postId, groupId = groupId)
    }
}
