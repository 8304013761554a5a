/*
 * Envelope holding a DoctorInfo under "data" plus message and status; the defaults make each key
 * optional when decoding.
 */
package com.ixrevio.entities.doctorListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoctorInfoResponse(
    @SerialName("data")
    var data: DoctorInfo = DoctorInfo(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
)
