/*
 * Models one patient entry that can be decoded from JSON and passed as a Parcelable.
 */
package com.ixrevio.entities.solbeTia.solbeTiaCalculation.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "profile_image" maps to profileImage, which also accepts an explicit null.
 */
@Parcelize
@Serializable
data class Patients(
    var id: Int = 0,
    var name: String = "",
    @SerialName("profile_image") var profileImage: String? = ""
):Parcelable
