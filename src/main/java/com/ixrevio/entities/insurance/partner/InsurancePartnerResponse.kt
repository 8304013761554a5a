/*
 * Wraps a partner decoded from the JSON key data; message and status default to empty and 0 when
 * absent.
 */
package com.ixrevio.entities.insurance.partner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsurancePartnerResponse(
    @SerialName("data")
    var insurancePartnerInfo: InsurancePartnerInfo,
    var message: String = "",
    var status: Int = 0
)
