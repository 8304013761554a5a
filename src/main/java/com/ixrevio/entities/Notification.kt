/*
 * Groups notification data items under a title, and can mark the group as a header.
 */
package com.ixrevio.entities

data class Notification(
    var isHeader: Boolean = false,
    var title: String = "",
    var items: ArrayList<NotificationModel.Paging.NotificationData> = arrayListOf(),
)
