/*
 * Wraps a validation result with a message and integer status. The JSON key "data" fills
 * validateInsuranceResponseData, and absent keys fall back to defaults.
 */
package com.ixrevio.entities.insurance.validateInsurance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateInsuranceResponse(
    @SerialName("data")
    var validateInsuranceResponseData: ValidateInsuranceResponseData = ValidateInsuranceResponseData(),
    var message: String = "",
    var status: Int = 0,
)
