/*
 * Serializable response envelope carrying a message, integer status and lab-test payload; defaults
 * let missing JSON keys decode.
 */
package com.ixrevio.entities.pinLabs.labTestDetailResponse

import kotlinx.serialization.Serializable

@Serializable
data class LabTestDetailResponse(
    var data: LabTestDetailResponseData = LabTestDetailResponseData(),

    var message: String = "",
    var status: Int = 0
)
