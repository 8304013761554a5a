/*
 * Holds one prescription line item that kotlinx.serialization reads from JSON with snake_case keys
 * and that Parcelize lets travel between Android components.
 */
package com.ixrevio.entities.drugsPrescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only fields with defaults may be missing from the JSON. The others must appear even when
 * nullable, such as medication and additionalNotes (read from additional_details). If
 * quantity_to_serve is missing, quantityToServe becomes 1.
 */
@Serializable
@Parcelize
data class Item(
    var id: Int,
    @SerialName("prescription_id")
    var prescriptionId: String,
    @SerialName("medication_name")
    var medicationName: String,
    var medication: Medication?,
    var form: Int,
    var dosage: String,
    var quantity: String,
    var duration: String = "",
    @SerialName("served_at")
    var servedAt: String? = null,
    @SerialName("additional_details")
    var additionalNotes: String?,
    @SerialName("created_at")
    var createdAt: String,
    @SerialName("coverage_percentage")
    var coveragePercentage: Double? = 0.0,
    @SerialName("payable_amount")
    var payableAmount: Int? = 0,
    @SerialName("total_amount")
    var totalAmount: Int? = 0,
    @SerialName("coverage_amount")
    var coverageAmount: Int? = 0,
    var status: String? = "",
    var notes: String? = "",
    @SerialName("quantity_to_serve")
    var quantityToServe: Int = 1,
) : Parcelable
