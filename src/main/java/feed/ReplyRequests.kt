package feed

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.articlecomments.AddReplyArticleResponse
import com.ixrevio.entities.articlecomments.ArticleCommentRepliesResponse
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

/*
 * The reply screen's two requests, in the form it hands them to liveDataOf: each is a suspend
 * block whose one result is an ApiResult. The last argument is the coroutine's completion (null).
 */

/** One page of the replies to comment commentId. */
@Suppress("UNUSED_PARAMETER")
class LoadRepliesCoroutine(page: Int, commentId: String, patientId: String, completion: Continuation<*>?) :
    ApiRequest<ArticleCommentRepliesResponse>({
        ApiClient.apiService().getArticleCommentReplies(page, commentId, patientId)
    })

/**
 * A new reply to comment commentId, with the doctors mentioned in it. Mentions are numbered from 0
 * in list order; the end index is sent one lower, as for article comments.
 */
@Suppress("UNUSED_PARAMETER")
class CreateReplyCoroutine(
    commentId: String,
    patientId: String,
    comment: String,
    anonymousId: String,
    mentions: List<MentionTagEditText.TempDoc>,
    completion: Continuation<*>?,
) : ApiRequest<AddReplyArticleResponse>({
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart("comment_id", commentId)
    builder.addFormDataPart("comment", comment)
    builder.addFormDataPart("patient_id", patientId)
    builder.addFormDataPart("anonymous_id", anonymousId)
    mentions.forEachIndexed { index, mention ->
        builder.addFormDataPart("data[$index][doctor_id]", mention.doctor.id.toString())
        builder.addFormDataPart("data[$index][start_index]", mention.range.start.toString())
        builder.addFormDataPart("data[$index][end_index]", (mention.range.end - 1).toString())
    }
    ApiClient.apiService().replyToArticleComment(builder.build())
})
