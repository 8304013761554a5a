/*
 * Serializable envelope for a topic response: data must be present, while message and status
 * default to empty and zero.
 */
package com.ixrevio.entities.topics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicResponse(
    @SerialName("data") var data: TopicResponseData,
    var message: String = "",
    @SerialName("status") var status: Int = 0
)
