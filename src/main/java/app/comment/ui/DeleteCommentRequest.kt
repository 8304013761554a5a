package app.comment.ui

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse

/**
 * Deletes the forum post with this id (api/delete_post), as the suspend block the post screen hands
 * to launchAsLiveData; its observer reads one ApiResult.
 */
class DeleteCommentRequest(postId: Int) : ApiRequest<BaseResponse>({ ApiClient.app.deletePost(postId) })
