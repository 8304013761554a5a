/*
 * Serializable client record made up only of string fields.
 */
package com.ixrevio.entities.insurance.validateInsurance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Empty-string defaults make every key optional when decoding, and insuranceId uses the serialized
 * name insurance_id.
 */
@Serializable
data class Client(
    var dob: String = "",
    var email: String = "",
    var image: String = "",
    @SerialName("insurance_id")
    var insuranceId: String = "",
    var name: String = "",
    var phone: String = ""
)
