/*
 * Builds a multipart form with the reply text, the parent comment id, and the patient and
 * anonymous ids, plus one indexed group of fields per tagged doctor. It then posts the form to
 * reply to an article comment. The call runs when the instance is invoked from a coroutine and
 * returns the service's HttpEvent.
 */
package app.article

import app.network.ApiClient
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * Lambda class for replying to an article comment.
 */
class CommentReplyArticlesLambda(
    val mentions: ArrayList<MentionTagEditText.TempDoc>,
    val commentId: String,
    val patientId: String,
    val comment: String,
    val anonymousId: String,
) {
    /**
     * Invokes the lambda to reply to an article comment.
     * @return The result of the comment reply operation.
     */
    suspend operator fun invoke(): HttpEvent<JsonObject> {
        Timber.d("mentions: $mentions")
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        builder.addFormDataPart("comment_id", commentId)
        builder.addFormDataPart("patient_id", patientId)
        builder.addFormDataPart("comment", comment)
        builder.addFormDataPart("anonymous_id", anonymousId)

        // Mention groups are numbered from 0 in list order, so they go out as data[0], data[1] and
        // so on. An empty list sends only the four base fields.
        var mentionIndex = 0
        for (i in mentions) {
            builder.addFormDataPart("data[${mentionIndex}][doctor_id]", i.doctor.id.toString())
            builder.addFormDataPart("data[${mentionIndex}][start_index]", (i.range.start-1).toString())
            builder.addFormDataPart("data[${mentionIndex}][end_index]", (i.range.end-1).toString())
            builder.addFormDataPart("data[${mentionIndex}][type]", i.type)

            mentionIndex++
        }

        return ApiClient.apiService().replyToArticleComment(
            builder.build()
        )
    }
}
