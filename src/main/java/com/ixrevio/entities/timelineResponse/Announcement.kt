/*
 * Models a timeline announcement decoded from snake_case JSON and passable between Android
 * components as a Parcelable; its shared DiffUtil callback drives list updates.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Announcement(
    @SerialName("bg_color")
    var bgColor: String = "",
    @SerialName("created_at")
    var createdAt: String = "",
    var dismissable: Boolean = false,
    var icon: String = "",
    var id: Int = 0,
    var message: String = "",
    @SerialName("text_color")
    var textColor: String = "",
    var title: String = "",
)  : Parcelable{

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Announcement>() {
            // Identity rests on the id alone, so an edited announcement keeps its row.
            override fun areItemsTheSame(oldItem: Announcement, newItem: Announcement) = oldItem.id == newItem.id
            // Data-class equality compares every constructor field, so any change triggers a
            // rebind.
            override fun areContentsTheSame(oldItem: Announcement, newItem: Announcement) = oldItem == newItem
        }
    }
}
