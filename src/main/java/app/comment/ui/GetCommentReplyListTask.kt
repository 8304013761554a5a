package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.commentReplyListResponse.CommentReplyListResponse
import kotlin.coroutines.Continuation

/**
 * One page of a comment's replies. The continuation argument is the one Java callers pass when
 * they build a suspend block (always null).
 */
class GetCommentReplyListTask(
    private val commentId: Int,
    private val page: Int,
    private val patientId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<CommentReplyListResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments keep the Int commentId and page from being swapped.
        apiClient.getCommentReplies(
            commentId = commentId, page = page, patientId = patientId
        ).toApiResult()
    }
}
