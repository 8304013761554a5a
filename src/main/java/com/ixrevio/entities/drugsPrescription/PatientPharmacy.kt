/*
 * Holds one record keyed by id that links a consultation, doctor and patient;
 * kotlinx.serialization decodes it from JSON, and @Parcelize lets it be passed between Android
 * components as a Parcelable.
 */
package com.ixrevio.entities.drugsPrescription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults shown, but id, consultation_id, doctor_id,
 * patient_id and is_draft have none, so decoding fails without them; is_draft is read as a number,
 * not a boolean.
 */
@Serializable
@Parcelize
data class PatientPharmacy(
    @SerialName("id")
    var id: Int,
    @SerialName("unique_id")
    var unique_id: String = "",
    @SerialName("file_link")
    var file_link: String = "",
    @SerialName("file_draft_link")
    var file_draft_link: String? = null,
    @SerialName("consultation_id")
    var consultation_id: Int,
    @SerialName("doctor_id")
    var doctor_id: Int,
    @SerialName("patient_id")
    var patient_id: Int,
    @SerialName("status")
    var status: String = "",
    @SerialName("description")
    var description: String = "",
    @SerialName("doctor_notes")
    var doctor_notes: String? = null,
    @SerialName("is_draft")
    var is_draft: Int,
    @SerialName("pharmacy_id")
    var pharmacy_id: Int? = null,
    @SerialName("create_date_time")
    var create_date_time: String = ""
) : Parcelable
