/*
 * Holds a promo-code validation result decoded with kotlinx.serialization, mapping the snake_case
 * JSON keys onto Kotlin properties.
 */
package com.ixrevio.entities.promoCode

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to empty or zero; totalPrice stays a String
 * while the other prices are Int.
 */
@Serializable
data class ValidationData(
    @SerialName("code")
    var code: String = "",
    @SerialName("currency")
    var currency: String? = "",
    @SerialName("discount")
    var discount: Double = 0.0,
    @SerialName("discount_price")
    var discountPrice: Int = 0,
    @SerialName("payable_price")
    var payablePrice: Int = 0,
    @SerialName("service")
    var service: String = "",
    @SerialName("total_price")
    var totalPrice: String = ""
)
