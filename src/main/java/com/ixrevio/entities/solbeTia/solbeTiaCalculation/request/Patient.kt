/*
 * One patient entry of the request, whose id, quantity and type use JSON keys of the same names
 * and default to zero.
 */
package com.ixrevio.entities.solbeTia.solbeTiaCalculation.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Patient(
    @SerialName("id")
    var id: Int = 0,
    @SerialName("quantity")
    var quantity: Int = 0,
    @SerialName("type")
    var type: Int = 0,
)
