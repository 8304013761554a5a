package app.comment.ui

import app.network.ApiClient

/**
 * A task to like or unlike a comment.
 *
 * @property postId The ID of the post containing the comment.
 * @property commentId The ID of the comment to like or unlike.
 * @property reaction The reaction action to be performed; null is sent as "unlike".
 */
class LikeCommentTask(
    private val postId: Int,
    private val commentId: Int,
    private val reaction: String?
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Any non-null reaction is sent verbatim; this task does not check it against a set of
        // allowed actions.
        apiClient.likeComment(
            postId = postId,
            commentId = commentId,
            action = reaction ?: "unlike"
        )
    }
}
