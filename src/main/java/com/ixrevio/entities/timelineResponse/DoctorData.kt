/*
 * Holds one doctor's record decoded from JSON with kotlinx.serialization, mapping the snake_case
 * keys to properties, and can be passed between Android components as a Parcelable.
 */
package com.ixrevio.entities.timelineResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing JSON key decodes to an empty string, zero or an empty
 * list instead of failing. isSpecialist and status are integers, not booleans.
 */
@Parcelize
@Serializable
data class DoctorData(
    @SerialName("cost")
    var cost:String="",
    @SerialName("id")
    var id:Int=0,
    @SerialName("is_specialist")
    var isSpecialist:Int=0,
    @SerialName("name")
    var name:String="",
    @SerialName("online_status")
    var status:Int=0,
    @SerialName("profile_image")
    var profileImage:String="",
    @SerialName("ratings")
    var ratings:Double=0.0,
    @SerialName("reviews")
    var reviews:Int=0,
    @SerialName("specialities")
    var specialities:List<String> = listOf(),
    @SerialName("status_color")
    var statusColor: String=""
):Parcelable
