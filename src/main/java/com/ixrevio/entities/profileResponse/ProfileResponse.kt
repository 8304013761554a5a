package com.ixrevio.entities.profileResponse

import android.os.Parcel
import android.os.Parcelable
import com.ixrevio.entities.anonymous.AddAnonymousData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Answer of api/me: the signed-in user's profile under "data". The same profile comes as "user" in
 * the login answer and is kept in AuthPrefs "user_data".
 */
@Serializable
data class ProfileResponse(
    var data: ProfileResponseData = ProfileResponseData(),
    var message: String = "",
    var status: Int = 0
) {
    /**
     * The profile: the fields sign-up sent (name, email, dial_code, country_code, phone_number,
     * birth_date, address, city, gender, language, referral_code, social_id, social_type) with the
     * ids and what the server adds. Absent keys decode as their defaults.
     */
    @Serializable
    data class ProfileResponseData(
        var id: String = "",
        @SerialName("patient_id") var patientId: String = "",
        @SerialName("user_id") var userId: String = "",
        var name: String = "",
        var email: String = "",
        @SerialName("dial_code") var dialCode: String = "",
        @SerialName("country_code") var countryCode: String = "",
        @SerialName("phone_number") var phoneNumber: String = "",
        @SerialName("birth_date") var birthDate: String = "",
        @SerialName("dob_formatted") var dobFormatted: String = "",
        var address: String = "",
        var street: String = "",
        var city: String = "",
        var gender: String = "",
        var language: String = "",
        @SerialName("referral_code") var referralCode: String = "",
        @SerialName("promo_code") var promoCode: String = "",
        @SerialName("social_id") var socialId: String = "",
        @SerialName("social_type") var socialType: String = "",
        @SerialName("profile_image") var profileImage: String = "",
        var signature: String = "",
        @SerialName("extra_notes") var extraNotes: String? = null,
        var weight: String = "",
        var height: String = "",
        @SerialName("blood_group") var bloodGroup: String = "",
        @SerialName("marital_status") var maritalStatus: String = "",
        var occupation: String = "",
        @SerialName("clinic_name") var clinicName: String = "",
        @SerialName("currency_code") var currencyCode: String = "",
        @SerialName("joined_date") var joinedDate: String = "",
        @SerialName("following_count") var followingCount: Int = 0,
        @SerialName("posts_count") var postsCount: Int = 0,
        @SerialName("unread_notification_count") var unReadNotificationCount: Int = 0,
        @SerialName("is_phone_verified") var isPhoneVerified: Int = 0,
        @SerialName("is_2fa") var is2fa: Int = 0,
        @SerialName("is_activa") var isActiva: Boolean = false,
        @SerialName("is_nurse") var isNurse: Boolean = false,
        @SerialName("is_staff") var isStaff: Int? = null,
        /** 1 while the account owner may act for this profile (the data privacy switch). */
        @SerialName("is_owner_access_granted") var isOwnerAccessGranted: Int? = null,
        @SerialName("is_family_package_available") var isSolbeTiaAvailable: String = "",
        @SerialName("can_call") var canCall: Int = 0,
        @SerialName("mobile_lab_charges") var mobileLabCharges: Int = 0,
        /** The Orange free calls left to the patient (the checkout's Orange free-call offer). */
        @SerialName("orange_credits") var orangeCredits: Int = 0,
        var anonymous: Int = 0,
        @SerialName("is_anonymous") var isAnonymous: String = "",
        @SerialName("anonymous_array") var anonymousArray: AddAnonymousData = AddAnonymousData(),
        /** The tone the call screen plays while an outgoing call rings; none plays the bundled beep. */
        var ringtone: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /** The profile goes into a parcel as its JSON, as it is stored. */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(json.encodeToString(serializer(), this))
        }

        companion object {
            private val json = Json { ignoreUnknownKeys = true }

            @JvmField
            val CREATOR: Parcelable.Creator<ProfileResponseData> = object : Parcelable.Creator<ProfileResponseData> {
                override fun createFromParcel(source: Parcel): ProfileResponseData =
                    json.decodeFromString(serializer(), source.readString()!!)

                override fun newArray(size: Int): Array<ProfileResponseData?> = arrayOfNulls(size)
            }
        }
    }
}
