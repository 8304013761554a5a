package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.editComment.EditCommentResponse
import okhttp3.MultipartBody
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import kotlin.coroutines.Continuation

/**
 * Mentions are sent as indexed form fields after the comment text. The continuation argument is
 * the one Java callers pass when they build a suspend block (always null).
 */
class EditPostCommentTask(
    private val commentText: String,
    private val mentions: ArrayList<MentionTagEditText.TempDoc>,
    private val postId: String,
    private val commentId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResult<EditCommentResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val multipartBody = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)

            addFormDataPart("comment", commentText)

            // Mentions data
            var position = 0
            // Indices run 0, 1, 2… in list order; an empty list sends only the comment.
            mentions.forEach {
                addFormDataPart("data[$position][doctor_id]", it.doctor.id.toString())
                addFormDataPart(
                    "data[$position][start_index]", it.range.start.toString()
                )
                // The end index sent is one less than range.end; e.g. range 4..9 sends
                // start 4, end 8.
                addFormDataPart(
                    "data[$position][end_index]", (it.range.end - 1).toString()
                )
                position++
            }


        }.build()

        val apiClient = ApiClient.getApiService()
        apiClient.updatePostComment(postId, commentId, multipartBody).toApiResult()
    }
}
