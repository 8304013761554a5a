package app.comment.ui

import app.network.ApiClient

/**
 * A task to join a topic.
 *
 * @property groupId The ID of the group.
 * @property topicId The ID of the topic to join.
 */
class JoinTopicTask(
    private val groupId: Int,
    private val topicId: Int
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        // Named arguments keep groupId and topicId from being swapped, since both are Int.
        apiClient.joinTopic(groupId = groupId, topicId = topicId)
    }
}
