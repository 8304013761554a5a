/*
 * Holds one decoded insurance partner, mapping snake_case JSON keys to Kotlin properties.
 */
package com.ixrevio.entities.insurance.myInsuranceResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty strings, zero, or null for cardSample.
 */
@Serializable
data class InsurancePartner(
    @SerialName("created_at")
    var createdAt: String = "",
    var email: String = "",
    var id: Int = 0,
    var logo: String = "",
    @SerialName("logo_image")
    var logoImage: String = "",
    var name: String = "",
    @SerialName("card_sample")
    var cardSample: String? = null
)
