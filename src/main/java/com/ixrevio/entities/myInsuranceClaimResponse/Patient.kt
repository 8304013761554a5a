/*
 * Holds patient details that kotlinx.serialization can decode and that Android can pass between
 * components as a Parcelable.
 */
package com.ixrevio.entities.myInsuranceClaimResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName

/**
 * Every property has a default, so decoding tolerates missing keys, and SerialName maps snake_case
 * keys such as patient_id onto patientId.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class Patient(
    var address2: String = "",
    var city: String = "",
    var email: String = "",
    var gender: Int = 0,
    var id: Int = 0,
    var name: String = "",
    @SerialName("patient_id")
    var patientId: String = "",
    @SerialName("phone_number")
    var phoneNumber: String = "",
    @SerialName("profile_image")
    var profileImage: String = ""
) : Parcelable
