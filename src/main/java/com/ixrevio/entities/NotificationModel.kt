/*
 * Models a paged notification response decoded with kotlinx.serialization: an envelope with
 * message and status wraps a Paging page, whose data list holds NotificationData items. Every
 * field has a default, so absent JSON keys decode to zero, empty or null values. Each item turns
 * its raw fields into display values: formattedTime parses createdAt and branches on isToday,
 * which defaults to false, so isToday must be set before formatting for today's items to show only
 * the time.
 */
package com.ixrevio.entities

import androidx.annotation.DrawableRes
import com.ixrevio.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import app.support.formatDateInLocalZone
import app.support.parseUtcDate

@Serializable
data class NotificationModel(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0,
) {

    /**
     * Read-only alias that returns the same Paging instance held in data, so reassigning data
     * changes what paging returns.
     */
    val paging: Paging
        get() = data

    @Serializable
    data class Paging(
        @SerialName("current_page")
        var currentPage: Int = 0,
        var data: List<NotificationData> = listOf(),
        @SerialName("per_page")
        var perPage: Int = 0,
        var total: Int = 0,
    ) {

        /**
         * formattedTime expects createdAt in the shape yyyy-MM-ddTHH:mm:ss.000000Z; for older
         * items the suffix is chosen from the rendered day, so 21 gives 21st, 22 gives 22nd, but
         * 11, 12 and 13 all fall through to th.
         */
        @Serializable
        data class NotificationData(
            @SerialName("created_at")
            var createdAt: String = "",


            @SerialName("from_user_id")
            var fromUserId: Int = 0,
            @SerialName("from_user_name")
            var fromUserName: String = "",
            var title: String = "",
            @SerialName("is_read")
            var isRead: Int = 0,
            var message: String = "",
            @SerialName("notification_id")
            var notificationId: String = "",
            @SerialName("notification_type")
            var notificationType: String = "",
            var link: String = "",
            @SerialName("link_action")
            var linkAction: String = "",
            var image: String? = null,
            var payload: JsonElement = JsonObject(mapOf()),
            var isHeader: Boolean = false,
            var isToday: Boolean = false
        ) {
            // Today's notifications show only the time; older ones the date with an ordinal day suffix.
            fun formattedTime() =
                parseUtcDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'")
                    .let { parsedDate ->
                        if (isToday) formatDateInLocalZone("hh:mm a", parsedDate)
                        else formatDateInLocalZone("d", parsedDate).let { formattedDay ->
                            formatDateInLocalZone(
                                if (formattedDay.endsWith("1") && !formattedDay.endsWith("11")) "d'st' MMM yyyy hh:mm a"
                                else if (formattedDay.endsWith("2") && !formattedDay.endsWith("12")) "d'nd' MMM yyyy hh:mm a"
                                else if (formattedDay.endsWith("3") && !formattedDay.endsWith("13")) "d'rd' MMM yyyy hh:mm a"
                                else "d'th' MMM yyyy hh:mm a", parsedDate
                            )
                        }
                    }

            /**
             * Returns payload only when it is a JSON object; arrays, primitives and JsonNull yield
             * an empty object, because jsonObject would throw on them.
             */
            fun payLoadSafe() = if (payload is JsonObject) payload.jsonObject else JsonObject(mapOf())

            /**
             * Several type codes share one icon, and any code not listed falls back to
             * ic_logo_wrapper.
             */
            @DrawableRes
            fun resId() =
                when (notificationType) {
                    "3", "5", "18" -> {
                        R.drawable.ic_live_stream
                    }

                    "4", "6", "19" -> {
                        R.drawable.ic_stranger_chat
                    }

                    "7" -> R.drawable.ic_gifts
                    "8" -> R.drawable.ic_new_wallet
                    "9" -> R.drawable.ic_logo
                    "10", "12", "16", "17" -> R.drawable.ic_chat
                    else -> R.drawable.ic_logo_wrapper
                }
        }

    }
}
