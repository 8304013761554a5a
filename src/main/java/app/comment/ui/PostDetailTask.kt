package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.PostDetailResponse
import kotlin.coroutines.Continuation

/**
 * A post's detail for the patient. The continuation argument is the one Java callers pass when
 * they build a suspend block (always null).
 */
class PostDetailTask(
    private val postId: Int,
    private val patientId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<PostDetailResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments guard against swapping postId and patientId, both Int.
        apiClient.getPostDetail(postId = postId, patientId = patientId).toApiResult()
    }
}
