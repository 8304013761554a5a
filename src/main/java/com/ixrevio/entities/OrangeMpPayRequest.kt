/*
 * Serializable payment request in which every field is a mutable string, so amount is sent as text
 * defaulting to "0" and the others default to empty.
 */
package com.ixrevio.entities

import kotlinx.serialization.Serializable

@Serializable
data class OrangeMpPayRequest(
    var amount: String = "0",
    var channelUserMsisdn: String = "",
    var description: String = "",
    var notifUrl: String = "",
    var orderId: String = "",
    var payToken: String = "",
    var pin: String = "",
    var subscriberMsisdn: String = ""
)
