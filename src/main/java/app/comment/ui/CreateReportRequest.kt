package app.comment.ui

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import app.support.ApiRequest

/**
 * Reports a forum post (content type 0; comments are 1 and replies 2, see reportCommentCoroutine):
 * the reason typed in the report dialog, by the current patient; blockUser also blocks the
 * post's author (1) or not (0).
 */
class CreateReportRequest(
    postId: String,
    description: String,
    patientId: String,
    blockUser: Boolean,
) : ApiRequest<BaseResponse>({
    ApiClient.app.reportContent(postId, description, patientId, 0, if (blockUser) 1 else 0)
})
