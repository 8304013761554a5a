/*
 * Holds call-related fields decoded from JSON with kotlinx.serialization, each snake_case key
 * mapped to a property.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to that default instead of
 * failing. Flags such as is_video stay strings, and cancelled uses its own name as its key.
 */
@Serializable
data class CallNotificationExtraData(
    @SerialName("from_user_id")
    var fromUserId: Int = 0,
    @SerialName("from_user_name")
    var fromUserName: String = "",
    @SerialName("from_user_profile_image")
    var fromUserImage: String = "",
    @SerialName("to_user_id")
    var toUserId: String = "",
    @SerialName("is_video")
    var isVideo: String = "",
    @SerialName("session_id")
    var sessionId: String = "",
    var cancelled: String? = null,
    @SerialName("call_cons")
    var isOldCall: String? = "",
    @SerialName("consultation_id")
    var consultationId: String = "",
    @SerialName("is_follow_up_call")
    var isFollowUpCall: String = "0",
    @SerialName("follow_up_call_type")
    var followUpCallType: String = "",
)
