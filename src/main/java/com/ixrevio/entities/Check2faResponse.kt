/*
 * Models a two-factor check response as a kotlinx-serializable status, message and nested contact
 * data; defaults let missing JSON keys decode as empty strings or zero.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Check2faResponse(
    var data: Data = Data(),
    var message: String = "",
    var status: Int = 0
){
    /**
     * SerialName maps the snake_case JSON keys onto these camelCase properties.
     */
    @Serializable
    data class Data(
        @SerialName("country_code")
        var countryCode: String = "",
        @SerialName("dial_code")
        var dialCode: String = "",
        var email: String = "",
        @SerialName("is2fa_enable")
        var is2faEnable: Int = 0,
        @SerialName("phone_number")
        var phoneNumber: String = ""
    )
}
