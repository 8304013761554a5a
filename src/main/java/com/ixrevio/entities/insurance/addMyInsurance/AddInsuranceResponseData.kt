/*
 * Holds one insurance record decoded from snake_case JSON keys, and is Parcelable so it can be
 * passed between Android components.
 */
package com.ixrevio.entities.insurance.addMyInsurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a payload that lacks any key still decodes.
 */
@Serializable
@Parcelize
data class AddInsuranceResponseData(
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    @SerialName("insurance_no")
    var insuranceNo: String = "",
    @SerialName("insurance_partner_id")
    var insurancePartnerId: String = "",
    @SerialName("patient_id")
    var patientId: Int = 0,
    @SerialName("updated_at")
    var updatedAt: String = ""
) : Parcelable
