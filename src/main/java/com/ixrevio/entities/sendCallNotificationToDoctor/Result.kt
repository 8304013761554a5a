/*
 * Holds a message id read from the message_id key, defaulting to empty when absent.
 */
package com.ixrevio.entities.sendCallNotificationToDoctor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    @SerialName("message_id")
    var messageId: String = "",
)
