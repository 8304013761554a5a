/*
 * Models a serialized response carrying one DalreZo record plus message and status; defaults on
 * every property let kotlinx decoding accept JSON missing any key.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DalreZoResponse(
    var data: DalreZo = DalreZo(),
    var message: String = "",
    var status: Int = 0
) {
    @Serializable
    data class DalreZo(
        @SerialName(value = "banner_images")
        var bannerImages: List<String> = listOf(),
        var city: String = "",
        var id: Int = 0,
        var location: String = "",
        var name: String = "",
        var times: String = "",
        var notes: String = "",
        var lat: String? = "",
        var lng: String? = ""
    ) {
        /**
         * Empty times falls back to the fixed hours string; any other value passes through
         * unchanged.
         */
        fun defaultTime(): String = if (times.isEmpty()) "10:00 AM to 6:00 PM" else times
    }
}
