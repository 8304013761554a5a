package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.articleDetailResponse.FeedDetailResponse
import com.ixrevio.entities.articlecomments.ArticleCommentsResponse
import com.ixrevio.entities.commentarticle.CommentArticleResponse
import com.ixrevio.entities.editComment.EditCommentResponse
import com.ixrevio.ui.comment.doctorTagging.MentionTagEditText
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import retrofit2.Response

/*
 * The article screen's requests through its CommentViewModel: the article itself, a page of its
 * comments, a reaction to a comment, a new comment and an edited one. Each call runs once and its
 * result arrives as one ApiResult.
 */

fun CommentViewModel.getArticleDetail(articleId: String, patientId: String): LiveData<ApiResult<FeedDetailResponse>> =
    request { ApiClient.apiService().getArticleDetail(articleId, patientId) }

fun CommentViewModel.getArticleComments(
    page: Int,
    articleId: String,
    patientId: String,
    sortBy: String,
): LiveData<ApiResult<ArticleCommentsResponse>> =
    request { ApiClient.apiService().getArticleComments(page, articleId, patientId, sortBy) }

/** A null reaction is sent as "unlike", so a removed reaction never likes. */
fun CommentViewModel.commentLike(commentId: String, patientId: String, reaction: String?): LiveData<ApiResult<BaseResponse>> =
    request { ApiClient.apiService().likeArticleComment(commentId, patientId, reaction ?: "unlike") }

fun CommentViewModel.postArticleComment(
    articleId: String,
    patientId: String,
    comment: String,
    anonymousId: String,
    mentions: ArrayList<MentionTagEditText.TempDoc>,
): LiveData<ApiResult<CommentArticleResponse>> = request {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart("article_id", articleId)
    builder.addFormDataPart("comment", comment)
    builder.addFormDataPart("patient_id", patientId)
    builder.addFormDataPart("anonymous_id", anonymousId)
    addMentions(builder, mentions)
    ApiClient.apiService().postArticleComment(builder.build())
}

/** Saves an edit of the comment commentId: its new text and mentions. */
fun CommentViewModel.postComment(
    articleId: String,
    mentions: ArrayList<MentionTagEditText.TempDoc>,
    commentId: String,
    comment: String,
): LiveData<ApiResult<EditCommentResponse>> = request {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    builder.addFormDataPart("comment", comment)
    addMentions(builder, mentions)
    ApiClient.apiService().updateArticleComment(articleId, commentId, builder.build())
}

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

private fun <T : Any> request(call: suspend () -> Response<T>?) = liveData<ApiResult<T>>(Dispatchers.IO, 5000L) {
    try {
        emit(call().toApiResult())
    } catch (e: IOException) {
        emit(ApiResult.Failure)
    } catch (e: Exception) {
        emit(ApiResult.Error(e.message ?: "Something went wrong", e))
    }
}
