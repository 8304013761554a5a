/*
 * Serializable status-and-message pair; missing fields decode as 0 and empty text.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse(
    @SerialName("status") var status: Int = 0,
    @SerialName("message") var message: String = ""
)
