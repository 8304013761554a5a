package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The backend's answer around a payload of any type: status, message and the payload under "data"
 * (null when absent).
 */
@Serializable
data class IxrevioBaseResponse<T>(
    @SerialName("status") var status: Int = 0,
    @SerialName("message") var message: String = "",
    @SerialName("data") var data: T? = null
)
