/*
 * Holds a doctor's id, name and profile image, read from JSON and passed in a Parcel.
 */
package com.ixrevio.entities.timelineResponse.quickAction.data.extraData

import android.os.Parcelable
import kotlinx.serialization.SerialName

@kotlinx.parcelize.Parcelize
@kotlinx.serialization.Serializable data class Doctor(
    var id: Int = 0,
    var name: String = "",
    @SerialName("profile_image")
    var profileImage: String = ""
) : Parcelable
