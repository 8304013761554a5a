/*
 * Serializable response holding a message, an integer status and a nested payload read from the
 * JSON key "data".
 */
package com.ixrevio.entities.checkUserResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponse(
    @SerialName("data")
    var checkUserResponseData: CheckUserResponseData = CheckUserResponseData(),
    var message: String = "",
    var status: Int = 0
)
