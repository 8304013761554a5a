/*
 * Fetches one page of joined topics, sending an empty third argument and the given search.
 */
package app.comment.ui

import app.network.ApiClient

class GetFollowingGroupsTask(
    private val page: Int,
    private val itemCount: Int,
    private val search: String?,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        apiClient.getJoinedTopics(page, itemCount, "", search)
    }
}
