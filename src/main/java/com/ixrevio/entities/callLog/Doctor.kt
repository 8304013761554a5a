/*
 * Serializable doctor profile in a call log, mapping snake_case wire keys such as phone_number
 * onto camelCase properties.
 */
package com.ixrevio.entities.callLog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string or zero, so input that lacks any key still decodes,
 * and the var properties can be changed after decoding.
 */
@Serializable
data class Doctor(
    @SerialName("birth_date")
    var birthDate: String = "",
    @SerialName("dial_code")
    var dialCode: String = "",
    @SerialName("doctor_id")
    var doctorId: String = "",
    @SerialName("email")
    var email: String = "",
    @SerialName("experience")
    var experience: Int = 0,
    @SerialName("id")
    var id: Int = 0,
    @SerialName("image")
    var image: String = "",
    @SerialName("name")
    var name: String = "",
    @SerialName("phone_number")
    var phoneNumber: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("type")
    var type: String = ""
)
