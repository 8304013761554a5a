/*
 * Models a serializable response envelope carrying timeline data, a message and an integer status.
 */
package com.ixrevio.entities.timelineResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding; the JSON key "data" fills timelineResponseData.
 */
@Serializable
data class TimelineResponse(
    @SerialName("data")
    var timelineResponseData: TimelineResponseData = TimelineResponseData(),
    var message: String = "",
    var status: Int = 0,
)
