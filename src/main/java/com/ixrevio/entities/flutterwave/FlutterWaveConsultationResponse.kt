/*
 * Holds a decoded consultation reply: its payload, a message and a numeric status, any of which
 * may be null.
 */
package com.ixrevio.entities.flutterwave

import kotlinx.serialization.Serializable

@Serializable
data class FlutterWaveConsultationResponse(
    val data: FlutterWaveConsultationData?,
    val message: String?,
    val status: Int?
)
