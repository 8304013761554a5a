package com.ixrevio.ui.discussionForum.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Role flags stay Ints as sent. Absent keys take the defaults. Property isIxrevioVerified reads
 * key "is_staff" and stays null when missing.
 */
@Serializable
data class Author(
    var id: Int = 0,
    @SerialName("is_admin")
    var isAdmin: Int = 0,
    @SerialName("is_doctor")
    var isDoctor: Int = 0,
    @SerialName("is_patient")
    var isPatient: Int = 0,
    var name: String = "",
    @SerialName("verified_date")
    var verifiedDate: String = "",
    var locale: String = "",
    @SerialName("profile_image")
    var profileImage: String = "",
    @SerialName("country_code")
    var countryCode: String? = "",
    @SerialName("is_staff")
    var isIxrevioVerified: Int? = null
)
