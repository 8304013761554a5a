/*
 * Wraps one claim page together with the response message and status.
 */
package com.ixrevio.entities.myInsuranceClaimResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the data key is renamed, while message and status match their JSON keys directly.
 */
@Serializable
data class MyInsuranceClaimResponse(
    @SerialName("data")
    var myInsuranceClaimPage: MyInsuranceClaimPage =  MyInsuranceClaimPage(),
    var message: String = "",
    var status: Int = 0
)
