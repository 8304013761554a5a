/*
 * Patient summary decoded by kotlinx.serialization from snake_case JSON keys.
 */
package com.ixrevio.entities.patientMiniProfile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let absent keys decode without error.
 */
@Serializable
data class PatientMiniProfile(

    var name: String = "",

    @SerialName("phone_number")
    var phoneNumber: String = "",

    @SerialName("profile_image")
    var profileImage: String = "",

    @SerialName("ixrevio_id")
    var ixrevioId: String = ""

)
