/*
 * Wraps a PinLabList, read from the JSON data key, beside message and status.
 */
package com.ixrevio.entities.pinLabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PinLabResponse(
    @SerialName("data")
    var pinLabList: PinLabList = PinLabList(),
    var message: String = "",
    var status: Int = 0
)
