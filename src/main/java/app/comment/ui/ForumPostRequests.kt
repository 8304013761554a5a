package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import com.ixrevio.ui.discussionForum.models.addCommentResponse.AddCommentResponse
import com.ixrevio.ui.discussionForum.models.addReplyToCommentResponse.AddReplyToCommentResponse
import okhttp3.MultipartBody

/**
 * Posts a new comment on the forum post postId as patientId. anonymousId is the profile's anonymous
 * id, or "NULL" when posting under the real name. Mentions follow the comment text.
 */
suspend fun addPostComment(
    postId: Int,
    patientId: Int,
    comment: String,
    anonymousId: String,
    mentions: ArrayList<MentionTagEditText.TempDoc>,
): ApiResult<AddCommentResponse> =
    ApiClient.apiService().postComment(commentForm("post_id", postId, patientId, comment, anonymousId, mentions))
        .toApiResult()

/** Posts a reply to the forum comment commentId as patientId; the other fields as in addPostComment. */
suspend fun addCommentReply(
    commentId: Int,
    patientId: Int,
    comment: String,
    anonymousId: String,
    mentions: ArrayList<MentionTagEditText.TempDoc>,
): ApiResult<AddReplyToCommentResponse> =
    ApiClient.apiService().replyToComment(commentForm("comment_id", commentId, patientId, comment, anonymousId, mentions))
        .toApiResult()

/** The form both posts send: the target's id under idField, the author, the text and the mentions. */
private fun commentForm(
    idField: String,
    id: Int,
    patientId: Int,
    comment: String,
    anonymousId: String,
    mentions: ArrayList<MentionTagEditText.TempDoc>,
): MultipartBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart(idField, id.toString())
    builder.addFormDataPart("patient_id", patientId.toString())
    builder.addFormDataPart("comment", comment)
    builder.addFormDataPart("anonymous_id", anonymousId)
    addMentions(builder, mentions)
    return builder.build()
}

/** Loads the forum post postId as patientId sees it. */
suspend fun loadPostDetail(postId: Int, patientId: Int) =
    ApiClient.apiService().getPostDetail(postId, patientId).toApiResult()

/** Loads one page of the post's comments for patientId, in the order sortBy. */
suspend fun loadPostComments(postId: Int, page: Int, patientId: String?, sortBy: String?) =
    ApiClient.apiService().getPostComments(postId, page, patientId, sortBy).toApiResult()

/** Loads one page of the replies to the comment commentId for patientId. */
suspend fun loadCommentReplies(commentId: Int, page: Int, patientId: String?) =
    ApiClient.apiService().getCommentReplies(commentId, page, patientId).toApiResult()

/**
 * Mentions are numbered from 0 in list order (data[0][doctor_id] and so on). The start is sent as
 * is and the end one lower, so a range from 5 to 12 sends 5 and 11.
 */
private fun addMentions(builder: MultipartBody.Builder, mentions: List<MentionTagEditText.TempDoc>) {
    mentions.forEachIndexed { index, mention ->
        builder.addFormDataPart("data[$index][doctor_id]", mention.doctor.id.toString())
        builder.addFormDataPart("data[$index][start_index]", mention.range.start.toString())
        builder.addFormDataPart("data[$index][end_index]", (mention.range.end - 1).toString())
    }
}
