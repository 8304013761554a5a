/*
 * Models a serialized reply with a list of StatusItem entries, a message and an integer status,
 * each defaulting when absent.
 */
package com.ixrevio.entities.progressStatusResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(
    @SerialName("data")
    var data: ArrayList<StatusItem> = ArrayList(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
)
