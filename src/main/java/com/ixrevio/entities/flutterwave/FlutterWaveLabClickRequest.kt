package com.ixrevio.entities.flutterwave

import db.b_2

/**
 * Fields through labs have no defaults, so every caller passes them, even as null. The rest may be
 * omitted: isInsured is an Int flag defaulting to 0, amounts to 0.0, and strings to empty, except
 * speciality "Generalist" and type "LAB".
 */
data class FlutterWaveLabClickRequest(
	@b_2("amount") val amount: Double?,
	@b_2("country") val country: String?,
	@b_2("currency") val currency: String?,
	@b_2("external_id") val externalId: String?,
	@b_2("flutterwave_payment_type") val paymentType: String?,
	@b_2("flutterwave_id") val flutterWaveId: Int?,
	@b_2("transaction_id") val transactionId: String?,
	@b_2("flutterwave_ref") val flutterWaveRef: String?,
	@b_2("patient_id") val patientId: String?,
	@b_2("lab_order_id") val labOrderId: String?,
	@b_2("lab_order_option") val labOrderOption: Int?,
	@b_2("is_lab_draft") val labDraft: Int?,
	@b_2("labs") val labs: String?,
	@b_2("is_insuranced") val isInsured:Int = 0,
	@b_2("insurance_no") val insuranceNo: String = "",
	@b_2("insurance_partner_id") val insurancePartnerId: String = "",
	@b_2("coverage") val coverage:Double = 0.0,
	@b_2("coverage_price") val coveragePrice:Double = 0.0,
	@b_2("coverage_amount") val coverageAmount: String = "",
	@b_2("coverage_percentage") val coveragePercent: String = "",
	@b_2("payable_price") val payablePrice: Double = 0.0,
	@b_2("partner_id") val partnerId: String = "",
	@b_2("name") val name: String = "",
	@b_2("email") val email: String = "",
	@b_2("phone") val phone: String = "",
	@b_2("speciality") val speciality: String = "Generalist",
	@b_2("type") val type: String = "LAB",
	@b_2("source") val source: String = "",
	)
