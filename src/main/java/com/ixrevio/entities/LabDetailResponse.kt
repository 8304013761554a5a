/*
 * Models a lab-details JSON response: an envelope holding message and status wraps a nested
 * LabDetails payload, and defaults let absent keys decode to empty values.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabDetailResponse(
    var data: LabDetails = LabDetails(),
    var message: String = "",
    var status: Int = 0
) {

    /**
     * Lat, lng, location and notes are nullable, so they also accept JSON null; the location key
     * maps to locationNull.
     */
    @Serializable
    data class LabDetails(
        @SerialName("banner_images")
        var bannerImages: List<String> = emptyList(),
        var city: String = "",
        var id: Int = 0,
        var lat: String? = "",
        var lng: String? = "",
        @SerialName("location")
        var locationNull: String? = "",
        var name: String = "",
        var times: String = "",
        var notes: String? = ""
    )
}
