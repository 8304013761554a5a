/*
 * Models one page of a paged post listing, reading the item array from the JSON key "data" and the
 * page counters from snake_case keys.
 */
package com.ixrevio.entities.postListingResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response that omits a field still decodes, as zero or an
 * empty list.
 */
@Serializable
data class PostListingData(
    @SerialName("current_page")
    var currentPage: Int = 0,
    @SerialName("data")
    var postListingItems: ArrayList<PostListingItem> = arrayListOf(),
    var except: ArrayList<Int> = arrayListOf(),
    @SerialName("per_page")
    var perPage: Int = 0,
    var total: Int = 0,
    @SerialName("total_page")
    var totalPage: Int = 0
)
