/*
 * Holds a delivery address that kotlinx.serialization maps to snake_case JSON keys and that
 * Parcelize lets Android pass between components.
 */
package com.ixrevio.entities.drugsPrescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Address(
    @SerialName("city_id") var cityId: Int? = null,
    @SerialName("zone_id") var zoneId: Int? = null,
    @SerialName("city_name") var cityName: String? = null,
    @SerialName("zone_name") var zoneName: String? = null,
    @SerialName("specific_address") var specificAddress: String? = null,
    @SerialName("lat") var lat: Double? = null,
    @SerialName("lng") var lng: Double? = null,
) : Parcelable {
    /**
     * Uses the zone name when it is non-blank, otherwise the specific address, always followed by
     * the city; string templates print a null field as "null".
     */
    fun beautify(): String =
        if (zoneName?.isNotBlank() == true) "$zoneName, $cityName" else "$specificAddress, $cityName"
}
