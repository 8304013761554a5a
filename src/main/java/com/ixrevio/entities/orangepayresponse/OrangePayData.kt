/*
 * Holds the fields of one transaction record decoded from JSON by kotlinx.serialization, with each
 * property bound to its exact JSON key through SerialName, so renaming a property does not change
 * the key it reads.
 */
package com.ixrevio.entities.orangepayresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the generated serializer treats each key as optional: a payload
 * lacking "status" still decodes, leaving status as "" and amount as 0.
 */
@Serializable
data class OrangePayData(
    @SerialName("amount")
    var amount: Int = 0,
    @SerialName("channelUserMsisdn")
    var channelUserMsisdn: String = "",
    @SerialName("confirmtxnmessage")
    var confirmtxnmessage: String = "",
    @SerialName("confirmtxnstatus")
    var confirmtxnstatus: String = "",
    @SerialName("createtime")
    var createtime: String = "",
    @SerialName("description")
    var description: String = "",
    @SerialName("inittxnmessage")
    var inittxnmessage: String = "",
    @SerialName("inittxnstatus")
    var inittxnstatus: String = "",
    @SerialName("notifUrl")
    var notifUrl: String = "",
    @SerialName("payToken")
    var payToken: String = "",
    @SerialName("status")
    var status: String = "",
    @SerialName("subscriberMsisdn")
    var subscriberMsisdn: String = "",
    @SerialName("txnid")
    var txnid: String = "",
    @SerialName("txnmode")
    var txnmode: String = ""
)
