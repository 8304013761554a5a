package app.comment.ui

import app.network.ApiClient
import okhttp3.MultipartBody
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText

/**
 * Mentions are sent as indexed form fields after the comment text.
 */
class EditPostCommentTask(
    private val commentText: String,
    private val mentions: ArrayList<MentionTagEditText.TempDoc>,
    private val postId: String,
    private val commentId: String,
) {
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
                // The end index sent is one less than range.endInclusive; e.g. range 4..9 sends
                // start 4, end 8.
                addFormDataPart(
                    "data[$position][end_index]", (it.range.endInclusive - 1).toString()
                )
                position++
            }


        }.build()

        val apiClient = ApiClient.getApiService()
        apiClient.updatePostComment(postId, commentId, multipartBody)
    }
}
