/*
 * Decodes a response envelope where "data" must be present because insuranceProducts has no
 * default, while message and status may be absent.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductResponse(
    @SerialName("data")
    var insuranceProducts: InsuranceProduct,
    var message: String = "",
    var status: Int = 0
)
