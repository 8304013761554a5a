/*
 * Decodes a JSON reply with kotlinx.serialization into an envelope of a message, an integer status
 * and a nested record. Every property has a default, so a missing key decodes to 0, an empty
 * string or an empty record instead of failing.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelPaymentResponse(
    var data: CancelPaymentData = CancelPaymentData(),
    var message: String = "",
    var status: Int = 0,
) {
    @Serializable
    data class CancelPaymentData(
        @SerialName("category_id")
        var categoryId: Int = 0,
        @SerialName("consultation_id")
        var consultationId: String = "",
        @SerialName("consultation_status")
        var consultationStatus: Int = 0,
        @SerialName("created_at")
        var createdAt: String = "",
        @SerialName("doctor_id")
        var doctorId: Int = 0,
        @SerialName("end_datetime")
        var endDatetime: String = "",
        var id: Int = 0,
        @SerialName("is_completed")
        var isCompleted: Int = 0,
        @SerialName("patient_id")
        var patientId: Int = 0,
        @SerialName("session_id")
        var sessionId: String = "",
        @SerialName("session_status")
        var sessionStatus: Int = 0,
        @SerialName("source_type")
        var sourceType: Int = 0,
        @SerialName("speciality_id")
        var specialityId: Int = 0,
        @SerialName("start_datetime")
        var startDatetime: String = "",
        @SerialName("updated_at")
        var updatedAt: String = "",
        @SerialName("user_id")
        var userId: Int = 0,
    )
}
