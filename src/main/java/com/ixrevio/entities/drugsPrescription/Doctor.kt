/*
 * Holds one doctor's profile so kotlinx.serialization can map it from snake_case keys through
 * @SerialName and Android can pass it between components as a Parcelable.
 */
package com.ixrevio.entities.drugsPrescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is absent; ids fall back to
 * 0, strings to null.
 */
@Parcelize
@Serializable
data class Doctor(
    var id: Int?=0,
    @SerialName("doctor_id")
    var doctorId: Int?=0,
    var name: String?=null,
    @SerialName("profile_picture")
    var profileImg: String?=null,
    @SerialName("council_number")
    var councilNo: String?=null,
    var email: String?=null,
    var dob: String?=null,
    var sex: String?=null,
    var phone: String?=null,
    @SerialName("is_inhouse")
    var inHouse: String?=null,
): Parcelable
