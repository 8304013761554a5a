/*
 * Serializable envelope pairing one consultation's data with a message and status; defaults let
 * absent keys decode.
 */
package com.ixrevio.entities

import kotlinx.serialization.Serializable

@Serializable
data class ConsultationDetailsResponse(
    var data: OpenConsultationResponse.Paging.ConsultationData = OpenConsultationResponse.Paging.ConsultationData(),
    var message: String = "",
    var status: Int = 0
)
