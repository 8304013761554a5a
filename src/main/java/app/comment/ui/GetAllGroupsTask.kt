/*
 * Fetches one page of groups, with an optional search, from the API service.
 */
package app.comment.ui

import app.network.ApiClient

class GetAllGroupsTask(
    private val page : Int,
    private val search : String?
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()
        apiClient.getGroups(page, search)
    }
}
