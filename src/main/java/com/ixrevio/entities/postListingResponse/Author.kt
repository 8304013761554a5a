package com.ixrevio.entities.postListingResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let payloads without these keys still decode. Only countryCode and isIxrevioVerified
 * stay null when absent, and isIxrevioVerified is read from "is_staff".
 */
@Serializable
data class Author(
    var id: Int = 0,
    @SerialName("is_admin")
    var isAdmin: Int = 0,
    @SerialName("is_doctor")
    var isDoctor: Int = 0,
    @SerialName("is_follow")
    var isFollow: Int = 0,
    @SerialName("is_patient")
    var isPatient: Int = 0,
    var name: String = "",
    @SerialName("verified_date")
    var verifiedDate: String = "",
    @SerialName("country_code")
    var countryCode : String?= null,
     @SerialName("is_staff")
    var isIxrevioVerified: Int?= null,
    @SerialName("profile_image")
    var profileImage: String = "",
    var specialities: List<String> = emptyList(),
    var locale: String = ""
)
