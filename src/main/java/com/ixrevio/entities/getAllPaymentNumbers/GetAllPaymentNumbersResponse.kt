/*
 * Holds a decoded reply listing payment numbers, together with a message and a numeric status.
 */
package com.ixrevio.entities.getAllPaymentNumbers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAllPaymentNumbersResponse(
    @SerialName("data")
    var paymentNumbers: ArrayList<PaymentNumber> = arrayListOf(),
    var message: String = "",
    var status: Int = 0
)
