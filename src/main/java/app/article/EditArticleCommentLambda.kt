/*
 * Sends an edited article comment as a multipart form inside an ApiRequest block. The form holds
 * the new text plus one indexed field group per tagged doctor, and is posted with the article and
 * comment ids.
 */
package app.article

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import com.ixrevio.entities.editComment.EditCommentResponse
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

class EditArticleCommentLambda(
        val comment: String,
        val mentions: ArrayList<MentionTagEditText.TempDoc>,
        val articleId: String,
        val commentId: String,
        completion: Continuation<*>?) : ApiRequest<EditCommentResponse>({
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The body holds only the comment and mentions; articleId and commentId go in the path.
        builder.addFormDataPart("comment",comment)

        /**
         * Groups are numbered from 0 in list order. end_index is range.end minus one, so a mention
         * ending at 12 is sent as 11.
         */
        var mentionIndex = 0
        for (i in mentions) {
            builder.addFormDataPart("data[${mentionIndex}][doctor_id]", i.doctor.id.toString())
            builder.addFormDataPart("data[${mentionIndex}][start_index]", i.range.start.toString())
            builder.addFormDataPart("data[${mentionIndex}][end_index]", (i.range.end - 1).toString())
            mentionIndex++
        }


        ApiClient.apiService().updateArticleComment(articleId, commentId, builder.build())
    })
