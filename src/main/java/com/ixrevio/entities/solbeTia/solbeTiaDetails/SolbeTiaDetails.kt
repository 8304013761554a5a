/*
 * Holds one record's details decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties; each field has a default, so absent keys become empty strings, zeros or an
 * empty lab list.
 */
package com.ixrevio.entities.solbeTia.solbeTiaDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Consultation counts are strings defaulting to "0", so numeric use needs parsing; noOfLabs is a
 * separate field from labs and is not kept in step with its size.
 */
@Serializable
data class SolbeTiaDetails(
    var currency: String = "",
    var details: String = "",
    @SerialName("generalist_consultations")
    var generalistConsultations: String = "0",
    var id: Int = 0,
    var labs: ArrayList<Lab> = arrayListOf(),
    var name: String = "",
    @SerialName("no_of_labs")
    var noOfLabs: Int = 0,
    var price: Int = 0,
    @SerialName("specialist_consultations")
    var specialistConsultations: String = "0",
    var validity: String = "",
    @SerialName("profile_images")
    var profileImages: String = "",
    @SerialName("direct_purchase")
    var directPurchase: Int = 0,
    @SerialName("free_mobile_lab")
    var freeMobileLab: Int = 0,
    @SerialName("mobile_lab_fees")
    var mobileLabFees: Float = 0.0f
)
