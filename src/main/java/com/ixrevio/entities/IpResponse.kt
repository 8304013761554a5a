/*
 * Holds one IP geolocation lookup decoded with kotlinx.serialization; every property has a
 * default, so absent JSON keys decode to empty strings or 0.0.
 */
package com.ixrevio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "as" is a Kotlin keyword, so it binds to asX.
 */
@Serializable
data class IpResponse(
    @SerialName("as") var asX: String = "",
    var city: String = "",
    var country: String = "",
    var countryCode: String = "",
    var isp: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var org: String = "",
    var query: String = "",
    var region: String = "",
    var regionName: String = "",
    var status: String = "",
    var timezone: String = "",
    var zip: String = "",
)
