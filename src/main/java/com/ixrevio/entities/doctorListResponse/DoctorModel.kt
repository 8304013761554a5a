/*
 * Holds one doctor entry that kotlinx.serialization decodes from a serialized payload into mutable
 * properties.
 */
package com.ixrevio.entities.doctorListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoctorModel(
    @SerialName("consultated_count")
    var consultatedCount: Int = 0,
    var cost: String = "",
    var distance: Int = 0,
    var experience: Int = 0,
    var id: Int = 0,
    @SerialName("is_specialist")
    var isSpecialist: Int = 0,
    var lat: String = "",
    var lng: String = "",
    var name: String = "",
    @SerialName("online_status")
    var onlineStatus: Int = 0,
    @SerialName("profile_image")
    var profileImage: String = "",
    var ratings: String = "",
    var reviews: Int = 0,
    var specialities: ArrayList<String> = ArrayList(),
    @SerialName("license_number")
    var licenseNumber: String = "",
    @SerialName("status_color")
    var statusColor: String = ""
)
