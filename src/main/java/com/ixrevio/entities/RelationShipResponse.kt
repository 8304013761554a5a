/*
 * Models a serializable response carrying relationship entries, a message and a status code, where
 * each entry is also Parcelable for passing between Android components.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelationShipResponse(
        var data: List<RelationShipResponseData> = emptyList(),
        var message: String = "",
        var status: Int = 0,
) {
    @Parcelize
    @Serializable
    data class RelationShipResponseData(
        var name: String = "",
        @SerialName("relationship_id") var relationshipId: Int = 0,
    ) : Parcelable {
        /**
         * An entry counts as empty if either field still holds its default, so a named entry with
         * relationshipId 0 is empty.
         */
        fun isEmpty(): Boolean {
            return  name.isEmpty() || relationshipId == 0
        }
    }
}
