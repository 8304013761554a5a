/*
 * Models one recent consultation entry decoded from JSON with kotlinx.serialization, passed
 * between Android components as a Parcelable, and diffed in RecyclerView lists through the shared
 * DiffUtil callback. Every property has a default, so keys missing from the JSON decode as empty
 * strings, zeros or a default DoctorData.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RecentConsultationItem(
    @SerialName("chat_key")
    var chatKey: String = "",
    @SerialName("consultation_id")
    var consultationId: String = "",
    @SerialName("consultation_start")
    var consultationStart: String = "",
    @SerialName("consultation_status")
    var consultationStatus: String = "",
    @SerialName("doctor_data")
    var doctorData: DoctorData = DoctorData(),
    @SerialName("id")
    var id: Int = 0,
    @SerialName("laboratories_count")
    var laboratoriesCount: Int = 0,
    @SerialName("prescriptions_count")
    var prescriptionsCount: Int = 0,
    @SerialName("receiver_device_token")
    var receiverDeviceToken: String = "",
    @SerialName("receiver_locale")
    var receiverLocale: String = "",
    @SerialName("session_id")
    var sessionId: String = "",
    @SerialName("notifications_count")
    var notificationsCount: Int = 0
) : Parcelable {

    companion object {

        val diffUtil = object : DiffUtil.ItemCallback<RecentConsultationItem>() {
            override fun areItemsTheSame(oldItem: RecentConsultationItem, newItem: RecentConsultationItem): Boolean {
                // Rows are matched by id alone, so two entries both decoded without an id (0)
                // count as the same row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RecentConsultationItem, newItem: RecentConsultationItem): Boolean {
                // Data-class equality compares all twelve constructor properties, with doctorData
                // using its own equals, so any changed field makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
