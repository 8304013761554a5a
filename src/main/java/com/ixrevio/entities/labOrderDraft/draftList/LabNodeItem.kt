/*
 * Models one lab entry of a draft order list, with Gson mapping its snake_case JSON keys onto
 * camelCase properties.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the JSON leave empty strings or zero instead
 * of null.
 */
data class LabNodeItem(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("parameter")
    var parameter: String = "",
    @SerializedName("patient_laboratory_id")
    var patientLaboratoryId: String = "",
    @SerializedName("price")
    var price: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
)
