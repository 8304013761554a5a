/*
 * Serializable id and name pair; missing keys decode as empty strings.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    var id: String = "",
    var name: String = ""
)
