package app.article

import app.network.ApiClient
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import okhttp3.MultipartBody

/**
 * Lambda class for posting a comment on an article.
 */
class CommentArticleLambda(
    val articleId: String,
    val comment: String,
    val patientId: String,
    val anonymousId: String,
    val mentions: ArrayList<MentionTagEditText.TempDoc>,
) {
    /**
     * Invokes the lambda to post a comment on an article.
     * @return The result of the comment post operation.
     */
    suspend operator fun invoke(): HttpEvent<JsonObject> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("article_id", articleId)
        builder.addFormDataPart("comment", comment)
        builder.addFormDataPart("patient_id", patientId)
        builder.addFormDataPart("anonymous_id", anonymousId)

        // Mentions are numbered from 0 in list order, giving keys like data[0][doctor_id]; an
        // empty list adds no data parts.
        var mentionIndex = 0
        for (i in mentions) {
            builder.addFormDataPart("data[${mentionIndex}][doctor_id]", i.doctor.id.toString())
            builder.addFormDataPart("data[${mentionIndex}][start_index]", i.range.start.toString())
            // Start is sent as is and end one lower, so a range from 5 to 12 sends start_index 5
            // and end_index 11.
            builder.addFormDataPart("data[${mentionIndex}][end_index]", (i.range.end - 1).toString())
            mentionIndex++
        }

        return ApiClient.apiService().postArticleComment(
            builder.build()
        )
    }
}
