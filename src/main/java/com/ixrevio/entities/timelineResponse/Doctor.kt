/*
 * Holds one doctor entry parsed from timeline JSON, mapping snake_case keys through SerialName and
 * falling back to the defaults when a key is absent. Parcelize lets it pass between Android
 * components, and it can be converted into the paging DoctorData type.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcelable
import com.ixrevio.entities.DoctorsResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Doctor(
    @SerialName("consultated_count")
    var consultatedCount: Int = 0,

    var cost: String = "",

    var distance: Int = 0,

    var experience: Int = 0,

    var id: Int = 0,

    @SerialName("is_followed")
    var isFollowed: Int = 0,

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

    var specialities: ArrayList<String> = arrayListOf()
) : Parcelable {
    /**
     * Passes eleven fields positionally, so their order must match the DoctorData constructor;
     * cost, distance, isFollowed and isSpecialist are not carried over.
     */
    fun transformToDoctorResponse(): DoctorsResponse.Paging.DoctorData {
        return DoctorsResponse.Paging.DoctorData(
            consultatedCount,
            experience,
            id,
            lat,
            lng,
            name,
            onlineStatus,
            profileImage,
            ratings,
            reviews,
            specialities
        )
    }
}
