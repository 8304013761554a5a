/*
 * Decodes an insurance list reply, reading the JSON "data" array into myInsuranceData.
 */
package com.ixrevio.entities.insurance.myInsuranceResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to empty values and status zero.
 */
@Serializable
data class MyInsuranceListResponse(
    @SerialName("data")
    var myInsuranceData: ArrayList<MyInsuranceListResponseData> = arrayListOf(),
    var message: String = "",
    var status: Int = 0
)
