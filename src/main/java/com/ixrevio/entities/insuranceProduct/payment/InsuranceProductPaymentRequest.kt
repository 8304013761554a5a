/*
 * Describes the body of a payment request for an insurance product, serialized with
 * kotlinx.serialization so that each snake_case wire key maps to a camelCase property. Fields for
 * the MTN, Orange and Flutterwave channels default to null, so a caller sets only those of the
 * channel in use.
 */
package com.ixrevio.entities.insuranceProduct.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if amount, insuranceProductId, paymentType, transactionId or paymentNumber is
 * absent, since these have no defaults; the promo fields fall back to 0, an empty code and 0.00.
 */
@Serializable
data class InsuranceProductPaymentRequest(
    var amount: Int,
    @SerialName("external_id") var externalId: String = "",
    @SerialName("insurance_product_id") var insuranceProductId: Int,
    @SerialName("mtn_reference_id") var mtnReferenceId: String? = null,
    @SerialName("orange_pay_token") var orangePayToken: String? = null,
    @SerialName("orange_txn_mode") var orangeTxnMode: String? = null,
    @SerialName("payment_type") var paymentType: Int,
    @SerialName("transaction_id") var transactionId: String,
    @SerialName("flutterwave_ref") var flutterwaveRef: String?=null,
    @SerialName("flutterwave_payment_type") var flutterwavePaymentType: String?=null,
    @SerialName("flutterwave_id") var flutterwaveId: String?=null,
    @SerialName("is_promo_applied") var isPromoApplied: Int = 0,
    @SerialName("promo_code") var promoCode: String = "",
    @SerialName("promo_discount") var promoDiscount: Double = 0.00,
    @SerialName("payment_number") var paymentNumber: String,
)
