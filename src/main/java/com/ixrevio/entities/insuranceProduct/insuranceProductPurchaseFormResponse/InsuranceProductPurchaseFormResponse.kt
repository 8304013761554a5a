/*
 * Holds a decoded purchase-form reply: a list of form fields, a message and a numeric status.
 */
package com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceProductPurchaseFormResponse(
    @SerialName("data")
    var formFields: ArrayList<InsuranceProductFormField> = arrayListOf(),
    var message: String = "",
    var status: Int = 0
)
