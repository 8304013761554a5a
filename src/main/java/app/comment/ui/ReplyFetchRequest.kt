package app.comment.ui

import app.network.ApiClient
import app.support.ApiRequest
import com.ixrevio.entities.BaseResponse
import kotlin.coroutines.Continuation

/**
 * Deletes one comment or reply of a forum post (api/posts/{post_id}/comments/{comment_id}), as the suspend block the
 * post and replies screens hand to launchAsLiveData with a null completion; its observer reads one
 * ApiResult.
 */
@Suppress("UNUSED_PARAMETER")
class ReplyFetchRequest(postId: String, commentId: String, completion: Continuation<*>?) :
    ApiRequest<BaseResponse>({ ApiClient.apiService().deletePostComment(postId, commentId) })
