package app.comment.ui

import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import com.ixrevio.ui.discussionForum.models.JoinTopicResponse
import kotlin.coroutines.Continuation

/**
 * A task to join a topic.
 *
 * @property topicId The ID of the topic to join.
 * @property patientId The ID of the patient who joins.
 * The continuation argument is the one Java callers pass when they build a suspend block (always null).
 */
class JoinTopicTask(
    private val topicId: Int,
    private val patientId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ApiResult<JoinTopicResponse> {
    override suspend fun invoke() = execute()

    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments keep topicId and patientId from being swapped, since both are Int.
        apiClient.joinTopic(topicId = topicId, patientId = patientId).toApiResult()
    }
}
