/*
 * Holds one page of home search results decoded with kotlinx.serialization, mapping the snake_case
 * paging keys onto Kotlin properties.
 */
package com.ixrevio.entities.homeSearchResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent JSON keys decode to zero, empty or null; only
 * nextPageUrl is nullable.
 */
@Serializable
data class HomeSearchResponseData(
    @SerialName("current_page") val currentPage: Int = 0,
    val data: ArrayList<HomeSearchItem> = arrayListOf(),
    @SerialName("first_page_url") val firstPageUrl: String = "",
    val from: Int = 0,
    @SerialName("last_page") val lastPage: Int = 0,
    @SerialName("last_page_url") val lastPageUrl: String = "",
    @SerialName("next_page_url") val nextPageUrl: String? = null,
    val path: String = "",
    @SerialName("per_page") val perPage: Int = 0,
    val to: Int = 0,
    val total: Int = 0
)
