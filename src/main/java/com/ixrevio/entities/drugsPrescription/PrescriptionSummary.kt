/*
 * Serializable record pairing a numeric id with a quantity held as text.
 */
package com.ixrevio.entities.drugsPrescription

import kotlinx.serialization.Serializable

@Serializable
data class PrescriptionSummary(var id: Int, var quantity: String)
