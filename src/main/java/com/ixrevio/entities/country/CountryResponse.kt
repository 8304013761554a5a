/*
 * Country list response: the JSON key "data" decodes into countries, and every field takes its
 * default when absent.
 */
package com.ixrevio.entities.country

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    @SerialName("data")
    var countries: ArrayList<CountryItem> = ArrayList(),
    var message: String = "",
    var status: Int = 0
)
