package app.article

import app.network.ApiClient
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import okhttp3.MultipartBody

class EditArticleCommentLambda(
        val comment: String,
        val mentions: ArrayList<MentionTagEditText.TempDoc>,
        val patientId:String,
        val anonymousId:String?){
    suspend operator fun invoke(): HttpEvent<BaseDefaultResponse<List<ArticleCommentResponse>>> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The body holds only the comment and mentions; patientId and anonymousId go as separate
        // arguments.
        builder.addFormDataPart("comment",comment)

        var mentionIndex = 0
        for (i in mentions) {
            builder.addFormDataPart("data[${mentionIndex}][doctor_id]", i.doctor.id.toString())
            builder.addFormDataPart("data[${mentionIndex}][start_index]", i.range.start.toString())
            // Same as posting: start as is, end one lower, so 5 to 12 sends 5 and 11.
            builder.addFormDataPart("data[${mentionIndex}][end_index]", (i.range.end - 1).toString())
            mentionIndex++
        }


        return ApiClient.apiService().updateArticleComment(patientId, anonymousId, builder.build())
    }
}
