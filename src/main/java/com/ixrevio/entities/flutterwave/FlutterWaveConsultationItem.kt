/*
 * Holds one consultation record decoded from JSON by kotlinx.serialization, with each snake_case
 * key bound to a camelCase property through @SerialName. The class has no logic of its own, so
 * callers just read its fields after decoding.
 */
package com.ixrevio.entities.flutterwave

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so by default a JSON null decodes to null while
 * an absent key fails decoding unless the Json instance relaxes that rule. Flag-like fields such
 * as isCompleted come in as Int, not Boolean. The agoraToken property reads the
 * agora_channel_token key, so match payload changes against the key, not the property name.
 */
@Serializable
data class FlutterWaveConsultationItem(
    @SerialName("call_type")
    val callType: Int?,

    @SerialName("category_id")
    val categoryId: Int?,

    @SerialName("consultation_complete")
    val consultationComplete: String?,

    @SerialName("consultation_id")
    val consultationId: String?,

    @SerialName("consultation_start_date")
    val consultationStartDate: String?,

    @SerialName("consultation_status")
    val consultationStatus: Int?,

    @SerialName("created_at")
    val createdAt: String?,

    @SerialName("deleted_at")
    val deletedAt: String?,

    @SerialName("doctor_id")
    val doctorId: Int?,

    @SerialName("end_datetime")
    val endDatetime: String?,

    @SerialName("id")
    val id: Int?,

    @SerialName("is_completed")
    val isCompleted: Int?,

    @SerialName("is_consultation_visible")
    val isConsultationVisible: Int?,

    @SerialName("is_insuranced")
    val isInsuranced: Int?,

    @SerialName("orange_discount_offer")
    val orangeDiscountOffer: Int?,

    @SerialName("orange_discount_percent")
    val orangeDiscountPercent: String?,

    @SerialName("orange_free_payment_offer")
    val orangeFreePaymentOffer: Int?,

    @SerialName("patient_draft_id")
    val patientDraftId: String?,

    @SerialName("patient_id")
    val patientId: Int?,

    @SerialName("agora_channel_token")
    val agoraToken: String?,

    @SerialName("session_id")
    val sessionId: String?,

    @SerialName("session_status")
    val sessionStatus: Int?,

    @SerialName("source_type")
    val sourceType: Int?,

    @SerialName("speciality_id")
    val specialityId: Int?,

    @SerialName("start_datetime")
    val startDatetime: String?,

    @SerialName("updated_at")
    val updatedAt: String?,

    @SerialName("user_id")
    val userId: Int?


)
