/*
 * Holds one decoded page of DraftItem entries plus the paging counters that come with it.
 */
package com.ixrevio.entities.labOrderDraft.draftList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any key missing from the input decodes as zero or an empty
 * list.
 */
@Serializable
data class PagingData(
    @SerialName("current_page")
    var currentPage: Int = 0,
    var data: ArrayList<DraftItem> = arrayListOf(),
    var from: Int = 0,
    @SerialName("last_page")
    var lastPage: Int = 0,
    @SerialName("per_page")
    var perPage: Int = 0,
    var to: Int = 0,
    var total: Int = 0
)
