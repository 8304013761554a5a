/*
 * Serializable record for one patient lab entry, mapping snake_case JSON keys to camelCase
 * properties and holding a list of PatientLaboratory items.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import com.ixrevio.entities.labOrderResponse.PatientLaboratory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class InnerPatientLab(
    @SerialName("consultation_id")
    var consultationId: Int = 0,
    @SerialName("created_at")
    var createdAt: String = "",
    var id: Int = 0,
    @SerialName("patient_id")
    var patientId: Int = 0,
    @SerialName("pdf_image")
    var pdfImage: String = "",
    @SerialName("updated_at")
    var updatedAt: String = "",
    @SerialName("unique_id")
    var uniqueId: String = "",
    var laboratory: ArrayList<PatientLaboratory> = ArrayList()
)
