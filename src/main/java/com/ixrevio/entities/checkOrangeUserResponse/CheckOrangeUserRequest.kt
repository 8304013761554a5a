/*
 * Serializable request pairing a channel MSISDN with a PIN; both fields default to empty strings.
 */
package com.ixrevio.entities.checkOrangeUserResponse

import kotlinx.serialization.Serializable

@Serializable
data class CheckOrangeUserRequest(
    var channelMsisdn : String = "",
    var pin : String = ""
)
