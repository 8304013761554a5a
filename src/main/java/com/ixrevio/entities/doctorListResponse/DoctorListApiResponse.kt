/*
 * Envelope mapping "data" to a Doctor plus message and status; the defaults make every key
 * optional when decoding.
 */
package com.ixrevio.entities.doctorListResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DoctorListApiResponse(
    @SerialName("data")
    var doctor: Doctor = Doctor(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
) {

    /**
     * Delegates to the nested Doctor's page; having no backing field, it is left out of
     * serialization.
     */
    val currentPage: Int
        get() = doctor.currentPage
}
