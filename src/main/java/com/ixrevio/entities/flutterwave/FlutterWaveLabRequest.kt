/*
 * Holds the data for a Flutterwave lab-order payment: amount and currency, Flutterwave
 * identifiers, links to the doctor, patient, consultation and lab order, and insurance, promo and
 * contact details. kotlinx.serialization maps each property to a JSON key, taken from @SerialName
 * where given and from the property name otherwise. The class has no logic, so a Json instance
 * does all encoding and decoding.
 */
package com.ixrevio.entities.flutterwave

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with no default, including nullable ones like amount and the Int mobileFees, must be
 * passed to the constructor and, under default Json settings, must appear in decoded input.
 * Properties left at their defaults, such as type "LAB", are omitted on encoding unless
 * encodeDefaults is on.
 */
@Serializable
data class FlutterWaveLabRequest(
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
    val doctorId: String = "",
    @SerialName("patient_id")
    val patientId: String?,
    @SerialName("consultation_id")
    val consultationId: String = "",
    @SerialName("lab_id")
    val laboratoryId: Int = 0,
    @SerialName("lab_order_id")
    val labOrderId: String = "",
    @SerialName("lab_order_option")
    val labOrderOption: Int?,
    @SerialName("is_lab_draft")
    val labDraft: Int?,
    val labs: String = "",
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

    @SerialName("partner_id")
    val partnerId: String = "",
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val speciality: String = "Generalist",
    val type: String = "LAB",
    val source: String = "",

    @SerialName("is_promo_applied")
    val isPromoApplied: Int = 0,
    @SerialName("promo_code")
    val promoCode: String = "",
    @SerialName("promo_discount")
    val promoDiscount: Double = 0.0,
    @SerialName("is_institute")
    val isInstitute: Int = 0,
    @SerialName("is_insurance")
    val isInsurance: Int = 0,
    @SerialName("insurance_claim_id")
    val insuranceClaimId: Int? = null,
    @SerialName("mobile_fees")
    val mobileFees: Int,
)
