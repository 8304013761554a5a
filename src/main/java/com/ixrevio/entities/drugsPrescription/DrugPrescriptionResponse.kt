/*
 * Wraps prescription data with a message and status; data has no default, so decoding requires it.
 */
package com.ixrevio.entities.drugsPrescription

import kotlinx.serialization.Serializable

@Serializable
data class DrugPrescriptionResponse(
    var data: DrugPrescriptionData,
    var message: String="",
    var status: Int=0,
)
