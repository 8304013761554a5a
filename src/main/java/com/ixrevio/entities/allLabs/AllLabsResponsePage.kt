/*
 * Holds one decoded page of a paginated lab list, mapping snake_case JSON keys onto Kotlin
 * properties.
 */
package com.ixrevio.entities.allLabs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode to zero or an empty list.
 */
@Serializable
data class AllLabsResponsePage(
    @SerialName(value = "current_page")
    var currentPage: Int = 0,
    @SerialName(value = "data")
    var labs: ArrayList<Lab> = arrayListOf(),
    @SerialName(value = "per_page")
    var perPage: Int = 0,
    var total: Int = 0,
    @SerialName(value = "total_page")
    var totalPage: Int = 0
)
