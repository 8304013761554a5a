/*
 * Asks the API to mark the notification with this id as read.
 */
package app.auth

import app.network.ApiClient

suspend fun notificationReadStatus(notificationId: String) =
    ApiClient.api().markNotificationAsRead(notificationId)
