/*
 * Holds a server reply with a data payload, message and numeric status, decoded from JSON and
 * passed between Android components as a Parcelable.
 */
package com.ixrevio.entities.paymentLaboratoryResponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentLaboratoryResponse(
    @SerialName("data")
    var paymentLaboratoryResponseData: PaymentLaboratoryResponseData = PaymentLaboratoryResponseData(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
) : Parcelable
