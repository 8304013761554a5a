package com.ixrevio.entities.allLabs



import com.google.gson.annotations.SerializedName
/**
 * Unlike the other fields, isDeliveryChargesApply has no SerializedName key and is a val, so it keeps its
 * value from construction.
 */
data class Laboratory(
    @SerializedName("code")
    var code: String = "",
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
    var updatedAt: String = "",
    @SerializedName("currency")
    var currency: String = "",
    @SerializedName("is_free_lab")
    var isFreeLab: Boolean = false,
    @SerializedName("transaction_id")
    var transactionId : String? = "",
    val isDeliveryChargesApply: Boolean = false
    )
