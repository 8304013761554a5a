/*
 * Models a paged prescription-list response: an envelope with message and status wraps a page
 * whose data list holds prescription items. SerialName maps snake_case keys, and every field has a
 * default, so absent keys decode to empty or zero values.
 */
package com.ixrevio.entities

import android.os.Parcelable
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.Transaction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.support.formatDateInLocalZone
import app.support.parseUtcDate

@Serializable
data class PrescriptionResponse(
    var data: Paging = Paging(),
    var message: String = "",
    var status: Int = 0,
) {
    /**
     * Getter alias for data; it has no separate backing field.
     */
    val paging get() = data

    /**
     * Holds the items plus the paging counters as received.
     */
    @Serializable
    data class Paging(
        @SerialName("current_page") var currentPage: Int = 0,
        var data: List<PrescriptionData> = listOf(),
        @SerialName("per_page") var perPage: Int = 0,
        var total: Int = 0
    ) {
        @Parcelize
        @Serializable
        data class PrescriptionData(
            @SerialName("create_date_time") var createDateTime: String = "",
            @SerialName("file_link") var fileLink: String = "",
            var id: Int = 0,
            @SerialName("unique_id") var uniqueId: String = "",
            @SerialName("file_draft_link") var fileDraftLink: String? = null,
            var transaction: Transaction? = null,
            var status: String = "",
        ) : Parcelable {

            /**
             * An empty createDateTime returns an empty string without parsing; otherwise the UTC
             * string is parsed and formatted day-month-year.
             */
            fun formattedCreateDate(): String {
                return if (createDateTime.isEmpty())
                    ""
                else
                    formatDateInLocalZone(
                        "dd-MM-yyyy",
                        parseUtcDate(3, createDateTime, null)
                    )
            }

            /**
             * Uses the same empty check and parse as formattedCreateDate, with an hour-minute
             * pattern.
             */
            fun formattedCreateTime(): String {
                return if (createDateTime.isEmpty())
                    ""
                else
                    formatDateInLocalZone(
                        "hh:mm a",
                        parseUtcDate(3, createDateTime, null)
                    )
            }
        }
    }
}
