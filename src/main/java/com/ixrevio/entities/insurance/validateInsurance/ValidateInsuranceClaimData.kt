/*
 * Models the claim-validation payload decoded with kotlinx.serialization, mapping snake_case JSON
 * keys such as coverage_price and sms_code onto camelCase properties.
 */
package com.ixrevio.entities.insurance.validateInsurance

import com.ixrevio.entities.insurance.InsuranceClaimItem
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object that omits a key decodes to zero, an empty
 * string, an empty details list or a no-argument Client instead of failing.
 */
@Serializable
data class ValidateInsuranceClaimData(
    var client: Client = Client(),
    var coverage: Double = 0.0,
    @SerialName("coverage_price")
    var coveragePrice: Double = 0.0,
    var currency: String = "",
    @SerialName("payable_price")
    var payablePrice: Double = 0.0,
    @SerialName("sms_code")
    var smsCode: Int = 0,
    @SerialName("total_price")
    var totalPrice: Double = 0.0,
    var company: String = "",
    val details: ArrayList<InsuranceClaimItem> = ArrayList(),
)
