/*
 * Holds the fields of a consultation payment, such as the amount, payment identifiers, doctor and
 * patient, insurance coverage, promotion and contact details, as one serializable record. Each
 * `@SerialName` maps a camelCase property to the snake_case key used in the serialized form. The
 * fields without defaults must be supplied by every caller, while the insurance, promo and contact
 * fields fall back to empty strings, zeros or null.
 */
package com.ixrevio.entities.flutterwave

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default kotlinx.serialization settings, properties that hold their default value are
 * left out when encoding, and keys missing from the input take those defaults when decoding. The
 * flags such as `is_promo_applied`, `is_institute` and `is_insurance` are integers rather than
 * booleans, so they are serialized as numbers. Coverage amount and percentage are strings, while
 * the prices are doubles.
 */
@Serializable
data class FlutterWaveConsultationRequest(
    val amount: Double?,
    val country: String?,
    val currency: String?,

    @SerialName("external_id")
    val externalId: String?,

    @SerialName("flutterwave_payment_type")
    val paymentType: String?,

    @SerialName("flutterwave_id")
    val flutterWaveId: String?,

    @SerialName("transaction_id")
    val transactionId: String?,

    @SerialName("flutterwave_ref")
    val flutterWaveRef: String?,

    @SerialName("doctor_id")
    val doctorId: String?,

    @SerialName("patient_id")
    val patientId: String?,

    @SerialName("speciality_id")
    val specialityId: String?,

    @SerialName("category_id")
    val categoryId: String?,

    @SerialName("insurance_no")
    val insuranceNo: String = "",

    @SerialName("insurance_partner_id")
    val insurancePartnerId: String = "",

    @SerialName("coverage_price")
    val coveragePrice: Double = 0.0,

    @SerialName("coverage_amount")
    val coverageAmount: String = "",

    @SerialName("coverage_percentage")
    val coveragePercent: String = "",

    @SerialName("payable_price")
    val payablePrice: Double = 0.0,

    @SerialName("total_price")
    val totalPrice: Double = 0.0,

    @SerialName("speciality")
    val speciality: String = "",

    @SerialName("partner_id")
    val partnerId: String = "",

    @SerialName("name")
    val name: String = "",

    @SerialName("email")
    val email: String = "",

    @SerialName("phone")
    val phone: String = "",

    @SerialName("type")
    val type: String = "",

    @SerialName("source")
    val source: String = "",

    @SerialName("source_type")
    val sourceType: Int = 0,

    @SerialName("is_promo_applied")
    val isPromoApplied: Int = 0,

    @SerialName("promo_code")
    val promoCode: String = "",

    @SerialName("promo_discount")
    val promoDiscount: Double = 0.0,

    @SerialName("is_institute")
    val isInstitute : Int = 0,

    @SerialName("is_insurance")
    val isInsurance : Int = 0,

    @SerialName("insurance_claim_id")
    val insuranceClaimId : Int? = null
)
