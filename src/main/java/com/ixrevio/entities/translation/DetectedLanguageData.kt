/*
 * Serializable language guess with confidence: the JSON key "language" maps to target, which
 * defaults to "en".
 */
package com.ixrevio.entities.translation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetectedLanguageData (
    var confidence: Double = 0.0,
    @SerialName("language")
    var target: String = "en"
)
