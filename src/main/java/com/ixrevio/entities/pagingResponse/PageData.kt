/*
 * Wraps one page of a paged JSON list of any item type. The JSON keys data and total_page fill
 * items and lastPage, and absent keys decode as zero or an empty list.
 */
package com.ixrevio.entities.pagingResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageData<T>(
    @SerialName("current_page")
    var currentPage: Int = 0,

    @SerialName("data")
    val items: ArrayList<T> = ArrayList(),

    @SerialName("total_page")
    var lastPage: Int = 0,

    @SerialName("per_page")
    var perPage: Int = 0,

    var total: Int = 0
)
