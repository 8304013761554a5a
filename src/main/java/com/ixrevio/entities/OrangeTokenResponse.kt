/*
 * Models a JSON token reply by mapping its snake_case keys onto camelCase properties.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding still works when a key is missing.
 */
@Serializable
data class OrangeTokenResponse (
    @SerialName("access_token")
    var accessToken : String = "",
    @SerialName("expires_in")
    var expiresIn : Int = 0,
    var scope : String = "",
    @SerialName("token_type")
    var tokenType : String = ""
)
