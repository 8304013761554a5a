/*
 * Response envelope holding a message, a status and the profile read from the JSON key data.
 */
package com.ixrevio.entities.patientMiniProfile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults.
 */
@Serializable
data class PatientMiniProfileResponse(

    var message: String = "",

    var status: Int = 0,

    @SerialName("data")
    var patientMiniProfile: PatientMiniProfile = PatientMiniProfile()
)
