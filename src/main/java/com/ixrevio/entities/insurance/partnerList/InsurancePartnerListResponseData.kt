/*
 * Holds one insurance partner record decoded by kotlinx.serialization and passable between Android
 * components as a Parcelable; every field has a default, so absent JSON keys become empty strings,
 * zero or null.
 */
package com.ixrevio.entities.insurance.partnerList

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class InsurancePartnerListResponseData(
    @SerialName("created_at")
    var createdAt: String = "",
    var email: String = "",
    var id: Int = 0,
    @SerialName("logo_image")
    var logoImage: String = "",
    var name: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",

    @SerialName("partner_id")
    var partnerId: String = "",
    @SerialName("card_sample")
    var cardSample: String? = null,
    @SerialName("has_api")
    var hasApi: Int = 0
): Parcelable
