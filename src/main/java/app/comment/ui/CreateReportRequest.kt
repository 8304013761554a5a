package app.comment.ui

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

/**
 * Reports a forum post (content type 0; comments are 1 and replies 2, see reportCommentCoroutine):
 * the reason typed in the report dialog, by the current patient; blockUser also blocks the
 * post's author (1) or not (0).
 */
class CreateReportRequest(
    private val postId: String,
    private val description: String,
    private val patientId: String,
    private val blockUser: Boolean,
) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke(): Response<BaseResponse> =
        ApiClient.app.reportContent(postId, description, patientId, 0, if (blockUser) 1 else 0)
}
