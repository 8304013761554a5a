/*
 * Carries a family calculation request to JSON, where the solbeTiaId property appears under the
 * key family_package_id.
 */
package com.ixrevio.entities.solbeTia.solbeTiaCalculation.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults on every field let decoding succeed when keys are missing.
 */
@Serializable
data class FamilyCalculationRequest(
    @SerialName("family_package_id")
    var solbeTiaId: Int = 0,
    @SerialName("patient")
    var patient: ArrayList<Patient> = ArrayList(),
    @SerialName("transaction_id")
    var transactionId: String = "",
    @SerialName("enable_mobile_fees")
    var enableMobileFees: Int = 0
)
