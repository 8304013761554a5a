package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.LikePostResponse
import kotlin.coroutines.Continuation

/**
 * A task to like or unlike a comment.
 *
 * @property commentId The ID of the comment to like or unlike.
 * @property patientId The ID of the patient who reacts.
 * @property reaction The reaction action to be performed; null is sent as "unlike".
 * The continuation argument is the one Java callers pass when they build a suspend block (always null).
 */
class LikeCommentTask(
    private val commentId: Int,
    private val patientId: Int,
    private val reaction: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<LikePostResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Any non-null reaction is sent verbatim; this task does not check it against a set of
        // allowed actions.
        apiClient.likeComment(
            commentId = commentId,
            patientId = patientId,
            type = reaction ?: "unlike"
        ).toApiResult()
    }
}
