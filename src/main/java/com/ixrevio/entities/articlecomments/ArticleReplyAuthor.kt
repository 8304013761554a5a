package com.ixrevio.entities.articlecomments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Flags arrive as numbers, not booleans. isIxrevioVerified is read from is_staff and stays null
 * when absent; countryCode accepts an explicit JSON null.
 */
@Serializable
@Parcelize
data class ArticleReplyAuthor(
    var id              : Int     = 0,
    @SerialName("is_admin")      var isAdmin     : Int     = 0,
    @SerialName("is_doctor")      var isDoctor     : Int     = 0,
    var name            : String  = "",
    @SerialName("verified_date") var verifiedDate    : String  = "",
    @SerialName("profile_image") var profileImage    : String  = "",
    @SerialName("country_code") var countryCode : String?  = "",
    @SerialName("is_staff") var isIxrevioVerified : Int?  = null,
    var locale: String = ""
): Parcelable
