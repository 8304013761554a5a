/*
 * Carries the request body for a lab-order payment made through Flutterwave. Each Kotlin property
 * is tied by Gson's SerializedName to a snake_case JSON key, so properties can be renamed without
 * changing the wire format. The class holds the amount, the Flutterwave payment identifiers, the
 * patient and lab order data, the insurance coverage figures and the contact details.
 */
package com.ixrevio.entities.flutterwave



import com.google.gson.annotations.SerializedName
/**
 * The first thirteen parameters are nullable and have no defaults, so every caller must pass them,
 * even as null. All later parameters have defaults and can be left out. Insurance is an Int flag
 * that starts at 0, and type is always LAB unless a caller overrides it.
 */
data class FlutterWaveLabClickRequest(
	@SerializedName("amount") val amount: Double?,
	@SerializedName("country") val country: String?,
	@SerializedName("currency") val currency: String?,
	@SerializedName("external_id") val externalId: String?,
	@SerializedName("flutterwave_payment_type") val paymentType: String?,
	@SerializedName("flutterwave_id") val flutterWaveId: Int?,
	@SerializedName("transaction_id") val transactionId: String?,
	@SerializedName("flutterwave_ref") val flutterWaveRef: String?,
	@SerializedName("patient_id") val patientId: String?,
	@SerializedName("lab_order_id") val labOrderId: String?,
	@SerializedName("lab_order_option") val labOrderOption: Int?,
	@SerializedName("is_lab_draft") val labDraft: Int?,
	@SerializedName("labs") val labs: String?,
	@SerializedName("is_insuranced") val isInsured:Int = 0,
	@SerializedName("insurance_no") val insuranceNo: String = "",
	@SerializedName("insurance_partner_id") val insurancePartnerId: String = "",
	@SerializedName("coverage") val coverage:Double = 0.0,
	@SerializedName("coverage_price") val coveragePrice:Double = 0.0,
	@SerializedName("coverage_amount") val coverageAmount: String = "",
	@SerializedName("coverage_percentage") val coveragePercent: String = "",
	@SerializedName("payable_price") val payablePrice: Double = 0.0,
	@SerializedName("partner_id") val partnerId: String = "",
	@SerializedName("name") val name: String = "",
	@SerializedName("email") val email: String = "",
	@SerializedName("phone") val phone: String = "",
	@SerializedName("speciality") val speciality: String = "Generalist",
	@SerializedName("type") val type: String = "LAB",
	@SerializedName("source") val source: String = "",
	)
