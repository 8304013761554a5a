/*
 * Holds one page of PinLab entries decoded from JSON, reading current_page and data keys.
 */
package com.ixrevio.entities.pinLabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PinLabList(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var pinLabs: ArrayList<PinLab> = arrayListOf(),
    var total: Int = 0
)
