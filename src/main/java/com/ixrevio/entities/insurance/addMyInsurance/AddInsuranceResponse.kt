/*
 * Wraps the added insurance record, read from the key "data", together with a message and a
 * status.
 */
package com.ixrevio.entities.insurance.addMyInsurance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode without failing.
 */
@Serializable
data class AddInsuranceResponse(
    @SerialName("data")
    var addInsuranceResponseData: AddInsuranceResponseData = AddInsuranceResponseData(),
    var message: String = "",
    var status: Int = 0
)
