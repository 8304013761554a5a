/*
 * Models a serialized response: JSON "data" becomes a list, alongside message and status.
 */
package com.ixrevio.entities.checkOrangeResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a field is absent, leaving an empty list, empty string or
 * zero.
 */
@Serializable
data class CheckOrangeSettingResponse(
    @SerialName("data")
    var checkOrangeSettingResponseData: ArrayList<CheckOrangeSettingResponseData> = ArrayList(),
    var message: String = "",
    var status: Int = 0
)
