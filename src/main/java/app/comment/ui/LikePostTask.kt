package app.comment.ui

import app.network.ApiClient

/**
 * A task to like or unlike a post.
 *
 * @property postId The ID of the post to like or unlike.
 * @property groupId The group identifier.
 * @property reaction The reaction action to be performed; null is sent as "unlike".
 */
class LikePostTask(
    private val postId: Int,
    private val groupId: Int,
    private val reaction: String?
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Any non-null reaction is sent verbatim, with no check on its value.
        apiClient.likePost(
            postId = postId,
            groupId = groupId,
            action = reaction ?: "unlike"
        )
    }
}
