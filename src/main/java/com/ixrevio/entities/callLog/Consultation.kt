/*
 * Serializable consultation record in a call log, mapping snake_case wire keys onto camelCase
 * properties.
 */
package com.ixrevio.entities.callLog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that lacks a key decodes to an empty string or zero.
 */
@Serializable
data class Consultation(
    @SerialName("consultation_id")
    var consultationId: String = "",
    @SerialName("consultation_status")
    var consultationStatus: Int = 0,
    @SerialName("id")
    var id: Int = 0,
    @SerialName("session_id")
    var sessionId: String = ""
)
