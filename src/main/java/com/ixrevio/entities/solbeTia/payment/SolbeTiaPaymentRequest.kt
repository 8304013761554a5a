/*
 * Holds the JSON body of a payment request for kotlinx.serialization, mapping each property to a
 * snake_case key. It carries the amount, payment type, transaction id and payment number, plus
 * optional references for MTN, Orange and Flutterwave and the promo fields.
 */
package com.ixrevio.entities.solbeTia.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The solbeTiaId property is sent under the key family_package_id. Properties that still hold
 * their defaults are left out of the JSON unless the Json instance encodes defaults.
 */
@Serializable
data class SolbeTiaPaymentRequest(
    var amount: Int,

    @SerialName("external_id")
    var externalId: String= "",

    @SerialName("family_package_id")
    var solbeTiaId: Int,

    @SerialName("mtn_reference_id")
    var mtnReferenceId: String? = null,

    @SerialName("orange_pay_token")
    var orangePayToken: String? = null,

    @SerialName("orange_txn_mode")
    var orangeTxnMode: String? = null,

    @SerialName("flutterwave_ref")
    var flutterwaveRef: String? = null,

    @SerialName("flutterwave_payment_type")
    var flutterwavePaymentType: String? = null,

    @SerialName("flutterwave_id")
    var flutterwaveId: String? = null,

    @SerialName("payment_type")
    var paymentType: Int,

    @SerialName("transaction_id")
    var transactionId: String,

    @SerialName("is_promo_applied")
    var isPromoApplied: Int = 0,

    @SerialName("promo_code")
    var promoCode: String = "",

    @SerialName("promo_discount")
    var promoDiscount: Double = 0.0,

    @SerialName("payment_number")
    var paymentNumber: String
)
