package app.comment.ui

import app.network.ApiClient

class GetCommentReplyListTask(
    private val postId: Int,
    private val page: Int,
    private val replyId: String,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments keep the Int postId and page from being swapped.
        apiClient.getCommentReplies(
            postId = postId, page = page, replyId = replyId
        )
    }
}
