package app.comment.ui

import app.network.ApiClient
import com.ixrevio.entities.BaseResponse
import retrofit2.Response

/** Deletes the forum post with this id (api/delete_post). */
class DeleteCommentRequest(private val postId: Int) : suspend () -> Response<BaseResponse> {
    override suspend fun invoke(): Response<BaseResponse> = ApiClient.app.deletePost(postId)
}
