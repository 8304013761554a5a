/*
 * Decodes a response envelope whose JSON "data" object fills insuranceProductDetail; absent keys
 * fall back to the defaults.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductDetailResponse(
    @SerialName("data")
    var insuranceProductDetail: InsuranceProductDetail = InsuranceProductDetail(),
    var message: String = "",
    var status: Int = 0
)
