/*
 * Holds one consultation payment record decoded from JSON: ids, amounts, insurance flags, payment
 * provider references and timestamps, plus a nested consultation object decoded by its own
 * serializer.
 */
package com.ixrevio.entities.flutterwave

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FlutterWaveConsultationData(
    @SerialName("admin_id")
    val adminId: Int?,
    val amount: Int?,
    val consultation: FlutterWaveConsultationItem?,
    @SerialName("consultation_id")
    val consultationId: Int?,
    @SerialName("coverage_amount")
    val coverageAmount: String?,
    @SerialName("coverage_percentage")
    val coveragePercentage: String?,
    @SerialName("created_at")
    val createdAt: String?,
    val currency: String?,
    @SerialName("deleted_at")
    val deletedAt: String?,
    @SerialName("doctor_id")
    val doctorId: Int?,
    @SerialName("external_id")
    val externalId: String?,
    @SerialName("flutterwave_id")
    val flutterwaveId: String?,
    @SerialName("flutterwave_payment_type")
    val flutterwavePaymentType: String?,
    @SerialName("flutterwave_ref")
    val flutterwaveRef: String?,
    val id: Int?,
    @SerialName("insurance_no")
    val insuranceNo: String?,
    @SerialName("insurance_partner_id")
    val insurancePartnerId: String?,
    @SerialName("insurance_patrner_id")
    val insurancePatrnerId: String?,
    @SerialName("is_credit_by_admin")
    val isCreditByAdmin: Int?,
    @SerialName("is_insuranced")
    val isInsuranced: Int?,
    @SerialName("is_lab_draft")
    val isLabDraft: Int?,
    @SerialName("lab_id")
    val labId: String?,
    @SerialName("lab_order_option")
    val labOrderOption: Int?,
    @SerialName("orange_pay_token")
    val orangePayToken: String?,
    @SerialName("orange_txn_mode")
    val orangeTxnMode: String?,
    @SerialName("payable_price")
    val payablePrice: String?,
    @SerialName("payment_type")
    val paymentType: Int?,
    val reason: String?,
    @SerialName("transaction_id")
    val transactionId: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("user_id")
    val userId: Int?,
    val wasRecentlyCreated: String?
)
