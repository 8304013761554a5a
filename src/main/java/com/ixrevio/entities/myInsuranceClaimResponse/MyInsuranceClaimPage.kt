/*
 * Models one page of insurance claimed items decoded from JSON, with paging counts alongside the
 * item list.
 */
package com.ixrevio.entities.myInsuranceClaimResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding, so a missing key yields zero or an empty list.
 */
@Serializable
data class MyInsuranceClaimPage(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var items: List<InsuranceClaimedItem> = listOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    @SerialName("total")
    var total: Int = 0,
    @SerialName("total_page")
    var totalPage: Int = 0
)
