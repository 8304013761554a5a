package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import kotlin.coroutines.Continuation

/**
 * One page of a group's topics for the patient. The continuation argument is the one Java callers
 * pass when they build a suspend block (always null).
 */
class GetAllGroupTopicsTask(
    private val page: Int,
    private val groupId: Int,
    private val patientId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<GroupTopicListResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // The search is always sent empty.
        apiClient.getGroupTopics(page = page, forumId = groupId, search = "", patientId = patientId).toApiResult()
    }
}
