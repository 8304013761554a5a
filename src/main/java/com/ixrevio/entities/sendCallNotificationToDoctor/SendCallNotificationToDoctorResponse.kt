/*
 * Decodes a call-notification response whose data key fills a Doctor, alongside message and
 * status; absent fields take their defaults.
 */
package com.ixrevio.entities.sendCallNotificationToDoctor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendCallNotificationToDoctorResponse(
    @SerialName("data")
    var doctorData: Doctor = Doctor(),
    var message: String = "",
    var status: Int = 0,
)
