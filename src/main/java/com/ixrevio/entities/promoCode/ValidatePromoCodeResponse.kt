/*
 * Models a serialized reply whose "data" key maps to the validationData property, beside a message
 * and an integer status.
 */
package com.ixrevio.entities.promoCode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidatePromoCodeResponse(
    @SerialName("data")
    var validationData: ValidationData = ValidationData(),
    @SerialName("message")
    var message: String = "",
    @SerialName("status")
    var status: Int = 0
)
