/*
 * Carries one delivery location (city and zone ids, address text, coordinates and two integer
 * flags) between JSON, through kotlinx.serialization, and Android components, through Parcelable.
 */
package com.ixrevio.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON keep the defaults below, so both flags stay null unless sent.
 */
@Serializable
@Parcelize
data class DeliveryAddress(
    @SerialName("delivery_city_id")
    var deliveryCityId: Int? = 0,

    @SerialName("delivery_zone_id")
    var deliveryZoneId: Int? = 0,

    @SerialName("delivery_address")
    var deliveryAddress: String? = "",

    @SerialName("lat")
    var lat: Double? = 0.0,

    @SerialName("lng")
    var lng: Double? = 0.0,

    @SerialName("mobile_lab_enabled")
    var mobileLabEnabled: Int? = null,

    @SerialName("drug_delivery_enabled")
    var drugDeliverEnabled: Int? = null,

) : Parcelable
