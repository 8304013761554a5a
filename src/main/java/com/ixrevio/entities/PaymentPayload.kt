/*
 * Holds one prescription payment as a serializable record, with the amount, provider-specific
 * references for Orange, MTN and Flutterwave, and delivery details. @SerialName maps most
 * properties to snake_case keys.
 */
package com.ixrevio.entities

import com.ixrevio.entities.drugsPrescription.PrescriptionSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json configuration, a property with a default, such as paymentStatus "init",
 * may be missing from decoded input. Properties without one, even nullable ones like medications,
 * must be present.
 */
@Serializable
data class PaymentPayload(
  @SerialName("prescription_id")
  var prescriptionId: Int?,
  @SerialName(
    "payment_type")
  var paymentType: Int?,
  @SerialName(
    "payment_status")
  var paymentStatus: String = "init",
  var amount: Int?,
  @SerialName(
    "external_id")
  var externalId: String?,
  @SerialName(
    "orange_txn_mode")
  var orangeTxnMode: String?,
  @SerialName(
    "orange_pay_token")
  var orangePayToken: String?,
  @SerialName(
    "mtn_reference_id")
  var mtnReferenceId: String,
  @SerialName(
    "flutterwave_id")
  var flutterwaveId: String,
  @SerialName(
    "flutterwave_ref")
  var flutterwaveRef: String,
  @SerialName(
    "flutterwave_payment_type")
  var flutterwavePaymentType: String,
  @SerialName("delivery_fees")
  var deliveryFees: Int,
  @SerialName("delivery_city_id")
  var deliveryCityId: Int = 0,
  @SerialName("delivery_zone_id")
  var deliveryZoneId: Int? = null,
  @SerialName("delivery_address")
  var deliveryAddress: String? = null,
  var lat: Double = 0.0,
  var lng: Double = 0.0,
  var medications:ArrayList<PrescriptionSummary>?,
  @SerialName("insurance_claim_id")
  var insuranceClaimId: Int? = null,
)
