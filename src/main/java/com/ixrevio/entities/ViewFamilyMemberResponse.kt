/*
 * Models a serialized family-member response: a wrapper holding a nested record, a message and a
 * status. Every property has a default, so keys absent from the input still decode.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewFamilyMemberResponse(
    var data: ViewFamilyMemberResponseData = ViewFamilyMemberResponseData(),
    var message: String = "",
    var status: Int = 0
) {

    /**
     * Input keys in snake_case map to camelCase properties through SerialName. The contact fields
     * are nullable so that an explicit null decodes, and the getters below read them.
     */
    @Serializable
    data class ViewFamilyMemberResponseData(

        @SerialName("birth_date")
        var birthDate: String? = "",
        @SerialName("country_code")
        var countryCodeNull: String? = "",
        @SerialName("dial_code")
        var dialCodeNull: String? = "",
        @SerialName("email")
        var emailNull: String? = "",
        var id: String = "",
        var name: String = "",
        @SerialName("phone_number")
        var phoneNumberNull: String? = "",
        @SerialName("profile_image")
        var profileImage: String = "",
        @SerialName("relationship_id")
        var relationshipId: Int = 0,
        @SerialName("relationship_name")
        var relationshipName: String = "",
        @SerialName("patient_id")
        var patientId: String = "",
        var gender: String = "",
        @SerialName("extra_notes")
        var extraNotes: String? = ""
    ) {
        /**
         * Returns the country code, or an empty string when the decoded value was null, so callers
         * never see null.
         */
        fun getCountryCode(): String{
            return countryCodeNull ?: ""
        }

        fun getDialCode(): String{
            return dialCodeNull ?: ""
        }

        fun getEmail(): String{
            return emailNull ?: ""
        }

        /**
         * Like the other getters, this turns a null phone number into an empty string.
         */
        fun getPhoneNumber(): String{
            return phoneNumberNull ?: ""
        }
    }
}
