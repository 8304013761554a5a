package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of api/switch_profile: the family member switched to, under "data". The app keeps it as
 * App.switchedHeader; an id of 0 there means the user's own profile.
 */
@Serializable
data class SwitchProfileResponse(
    var data: HeaderData = HeaderData(),
    var message: String = "",
    var status: Int = 0
) {
    /** The switched profile with the session that acts for it. */
    @Parcelize
    @Serializable
    data class HeaderData(
        var data: SwitchedProfile = SwitchedProfile(),
        @SerialName("access_token") var accessToken: String = "",
        @SerialName("expires_in") var expiresIn: Int = 0,
        @SerialName("token_type") var tokenType: String = ""
    ) : Parcelable

    /** The family member's profile as the switched accessors of App read it. */
    @Parcelize
    @Serializable
    data class SwitchedProfile(
        var id: Int = 0,
        @SerialName("patient_id") var patientId: String = "",
        var name: String = "",
        var email: String = "",
        @SerialName("dial_code") var dialCode: String = "",
        @SerialName("country_code") var countryCode: String = "",
        @SerialName("phone_number") var phoneNumber: String = "",
        @SerialName("birth_date") var birthDate: String = "",
        var gender: String = "",
        @SerialName("extra_notes") var extraNotes: String? = null,
        @SerialName("profile_image") var profileImage: String = "",
        var signature: String = "",
        @SerialName("promo_code") var promoCode: String = "",
        @SerialName("is_family") var isFamily: Int = 0,
        var anonymous: Int = 0,
        @SerialName("is_anonymous") var isAnonymous: String = "",
        @SerialName("anonymous_name") var anonymousName: String = "",
        @SerialName("anonymous_profile_image") var anonymousProfileImage: String = ""
    ) : Parcelable
}
