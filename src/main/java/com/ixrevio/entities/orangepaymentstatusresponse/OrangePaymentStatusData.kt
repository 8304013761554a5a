/*
 * Holds a payment status record as mutable properties that kotlinx.serialization can encode and
 * decode.
 */
package com.ixrevio.entities.orangepaymentstatusresponse

import kotlinx.serialization.Serializable

/**
 * Every property has a default of zero or an empty string, so decoding still succeeds when a field
 * is absent from the input.
 */
@Serializable
data class OrangePaymentStatusData(
	var amount: Int = 0,
	var channelUserMsisdn: String = "",
	var confirmtxnmessage: String = "",
	var confirmtxnstatus: String = "",
	var createtime: Int = 0,
	var inittxnmessage: String = "",
	var inittxnstatus: String = "",
	var notifyUrl: String = "",
	var payToken: String = "",
	var status: String = "",
	var subscriberMsisdn: String = "",
	var txnid: String = "",
	var txnmode: String = "",
)
