/*
 * Fetches one page of notifications from the API, narrowed by filter.
 */
package app.auth

import app.network.ApiClient

suspend fun notificationsList(pageNumber: Int, filter: String) =
    ApiClient.api().getNotifications(pageNumber, filter)
