/*
 * Models a decoded insurance-validation response; every field has a default, so absent JSON keys
 * still decode.
 */
package com.ixrevio.entities.insurance.validateInsurance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" fills validateInsuranceClaimData, while type and profile keep their own
 * names.
 */
@Serializable
data class ValidateInsuranceResponseData(
    @SerialName("data")
    var validateInsuranceClaimData: ValidateInsuranceClaimData = ValidateInsuranceClaimData(),
    var type: String = "",
    val profile: Profile = Profile()
)
