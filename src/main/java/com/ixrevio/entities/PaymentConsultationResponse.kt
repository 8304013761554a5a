/*
 * Holds a decoded payment-consultation reply: a status code, a message and a nested payment
 * record, each defaulting when its JSON key is absent, so a partial reply still decodes.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentConsultationResponse(
    var data: PaymentData = PaymentData(),
    var message: String = "",
    var status: Int = 0,
) {
    /**
     * SerialName maps snake_case JSON keys onto these properties. Parcelize lets the record travel
     * in an Android Bundle. Only categoryId and agoraChannelToken accept JSON null.
     */
    @Serializable
    @Parcelize
    data class PaymentData(
        @SerialName("category_id")
        var categoryId: String? = "",
        @SerialName("consultation_id")
        var consultationId: String = "",
        @SerialName("created_at")
        var createdAt: String = "",
        var id: Int = 0,
        @SerialName("patient_id")
        var patientId: String = "",
        @SerialName("session_id")
        var sessionId: String = "",
        @SerialName("speciality_id")
        var specialityId: String = "",
        @SerialName("updated_at")
        var updatedAt: String = "",
        @SerialName("user_id")
        var userId: Int = 0,
        @SerialName("agora_channel_token")
        var agoraChannelToken: String? = ""
    ) : Parcelable
}
