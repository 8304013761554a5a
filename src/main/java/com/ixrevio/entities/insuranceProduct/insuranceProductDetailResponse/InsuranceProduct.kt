/*
 * Decodes a response whose JSON data array becomes products; a missing key leaves an empty list.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProduct(
    @SerialName("data")
    var products: ArrayList<InsuranceProductDetail> = arrayListOf()
)
