/*
 * Suspends while the shared API client fetches posts for one user index.
 */
package app.listeners2

import app.network.ApiClient

internal suspend fun fetchPosts(userIndex: String): Any? {
    return ApiClient.getApp().getPosts(userIndex)
}
