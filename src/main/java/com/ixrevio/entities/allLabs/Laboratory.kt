package com.ixrevio.entities.allLabs

import db.b_2

/**
 * Unlike the other fields, isDeliveryChargesApply has no b_2 key and is a val, so it keeps its
 * value from construction.
 */
data class Laboratory(
    @b_2("code")
    var code: String = "",
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("parameter")
    var parameter: String = "",
    @b_2("patient_laboratory_id")
    var patientLaboratoryId: String = "",
    @b_2("price")
    var price: String = "",
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("currency")
    var currency: String = "",
    @b_2("is_free_lab")
    var isFreeLab: Boolean = false,
    @b_2("transaction_id")
    var transactionId : String? = "",
    val isDeliveryChargesApply: Boolean = false
    )
