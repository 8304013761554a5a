/*
 * Models a record linking a patient draft id to a patient laboratory id, decoded from snake_case
 * keys with a nested InnerPatientLab object.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only paymentStatus is nullable, so it can take an explicit null. Any missing key falls back to
 * its default, including a fresh InnerPatientLab.
 */
@Serializable
data class PatientLabs(
    var id: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    @SerialName("patient_drafts_id")
    var patientDraftsId: Int = 0,
    @SerialName("patient_laboratory_id")
    var patientLaboratoryId: Int = 0,
    @SerialName("payment_status")
    var paymentStatus: Int? = 0,
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("patient_lab")
    var innerPatientLab: InnerPatientLab = InnerPatientLab()
)
