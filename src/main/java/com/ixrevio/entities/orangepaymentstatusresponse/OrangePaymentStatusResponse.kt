/*
 * Models a payment status reply decoded with kotlinx.serialization as a nested data object plus a
 * message.
 */
package com.ixrevio.entities.orangepaymentstatusresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when either key is absent from the JSON.
 */
@Serializable
data class OrangePaymentStatusResponse(
    @SerialName("data")
    var data: OrangePaymentStatusData = OrangePaymentStatusData(),
    @SerialName("message")
    var message: String = ""
)
