package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.LikePostResponse
import kotlin.coroutines.Continuation

/**
 * A task to like or unlike a post.
 *
 * @property postId The ID of the post to like or unlike.
 * @property groupId The user's patient id, sent as patient_id.
 * @property reaction The reaction action to be performed; null is sent as "unlike".
 */
class LikePostTask(
    private val postId: Int,
    private val groupId: Int,
    private val reaction: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<LikePostResponse> {
    override suspend fun invoke() = execute().toApiResult()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Any non-null reaction is sent verbatim, with no check on its value.
        apiClient.likePost(
            postId = postId,
            patientId = groupId,
            type = reaction ?: "unlike"
        )
    }
}
